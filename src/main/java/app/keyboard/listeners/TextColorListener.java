/*
 * Handles a colour chosen in the picker by storing it as text_color, committing it and painting it
 * on the setting screen's keyColorPreview view. Finally it refreshes the live keyboard.
 */
package app.keyboard.listeners;

import com.lanreno.emojigif.KeyboardSetting;
import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickListener;

public class TextColorListener implements ColorPickListener {

    public final KeyboardSetting setting;

    public TextColorListener(KeyboardSetting keyboardSetting) {
        this.setting = keyboardSetting;
    }

    @Override
    public void onColorPicked(int color) {
        this.setting.prefsEditor.putInt("text_color", color);
        this.setting.prefsEditor.commit();
        this.setting.keyColorPreview.setBackgroundColor(color);
        SimpleIME.refreshKeyboardView();
    }
}
