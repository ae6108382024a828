package handlers;

import android.content.DialogInterface;

import com.lanreno.emojigif.KeyboardSetting;
import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickerClickListener;

/**
 * OK button of the settings screen's key colour dialog: saves the chosen colour as text_color and
 * shows it in the preview.
 */
public class KeyColorOkListener implements ColorPickerClickListener {

    public final KeyboardSetting setting;

    public KeyColorOkListener(KeyboardSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // Only the portrait key is set; "text_color2" for landscape is left as it is.
        setting.prefsEditor.putInt("text_color", selectedColor);
        // commit writes at once, so the keyboard view reads the new colour when it refreshes on
        // the next line.
        setting.prefsEditor.commit();
        setting.keyColorPreview.setBackgroundColor(selectedColor);
        SimpleIME.refreshKeyboardView();
    }
}
