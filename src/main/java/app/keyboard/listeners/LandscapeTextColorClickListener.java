/*
 * Click handler that opens a color picker dialog for the landscape key text color. It starts at
 * the white color resource and has a cancel button that does nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.lanreno.emojigif.R;

import colorpicker.ColorPickListener;
import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

public class LandscapeTextColorClickListener implements View.OnClickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeTextColorClickListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built from the fragment's activity, so the fragment must be attached to an
        // activity when the view is clicked.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.fragment.getActivity());
        String text = "Choose Key's color";
        builder.builder.setTitle(text);
        builder.initialColor(ColorUtils.getColor(this.fragment.getActivity(), R.color.white));
        builder.wheelType(1);
        builder.colorPickerView.setDensity(12);
        // The chosen color is saved as text_color2 by LandscapeTextColorPickedListener.
        ColorPickListener colorListener = new LandscapeTextColorPickedListener(this.fragment);
        // The pick listener is added straight to the picker view's selection listeners, not
        // through a builder method.
        builder.colorPickerView.colorSelectedListeners.add(colorListener);
        DialogInterface.OnClickListener cancelListener = new LandscapeTextColorCancelListener(this.fragment);
        text = "cancel";
        builder.builder.setNegativeButton(text, cancelListener);
        // The negative button is set last; all settings are applied before build() creates the
        // dialog that is shown.
        builder.build().show();
    }
}
