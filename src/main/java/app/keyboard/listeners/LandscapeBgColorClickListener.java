/*
 * Click handler that opens a color picker dialog for the landscape keyboard background, starting
 * at the white color resource. A pick goes to LandscapeBgColorPickedListener and the cancel button
 * to a listener that does nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.lanreno.emojigif.R;

import colorpicker.ColorPickListener;
import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

public class LandscapeBgColorClickListener implements View.OnClickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeBgColorClickListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built from the fragment's activity, so the fragment must be attached to an
        // activity when the view is clicked.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.fragment.getActivity());
        String text = "Choose Background color";
        builder.builder.setTitle(text);
        // ColorUtils.getColor resolves the color resource to an int, which becomes the picker's
        // starting value.
        builder.initialColor(ColorUtils.getColor(this.fragment.getActivity(), R.color.white));
        builder.wheelType(1);
        builder.colorPickerView.setDensity(12);
        // The picked color is handled by LandscapeBgColorPickedListener, which also clears any
        // image background.
        ColorPickListener colorListener = new LandscapeBgColorPickedListener(this.fragment);
        // The pick listener is added straight to the picker view's list of selection listeners,
        // not through a builder method.
        builder.colorPickerView.colorSelectedListeners.add(colorListener);
        DialogInterface.OnClickListener cancelListener = new LandscapeBgColorCancelListener(this.fragment);
        text = "cancel";
        builder.builder.setNegativeButton(text, cancelListener);
        builder.build().show();
    }
}
