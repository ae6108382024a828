/*
 * Opens a color picker for the portrait theme's background color. Each click builds a new dialog
 * from ColorPickerDialogBuilder, starting at white. The picked color goes to
 * PortraitBgColorPickedListener, and the cancel button gets a listener that does nothing.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;

import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

public class PortraitBgColorClickListener implements View.OnClickListener {
    public final PortraitThemeFragment host;

    public PortraitBgColorClickListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // host.getActivity() supplies the dialog's context, so the fragment must still be attached
        // to its activity when the click arrives.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(host.getActivity());
        builder.builder.setTitle("Choose Background color");
        builder.initialColor(ColorUtils.getColor(host.getActivity(), R.color.white));
        builder.wheelType(1);
        builder.colorPickerView.setDensity(12);
        // The chosen color is handled by PortraitBgColorPickedListener; cancel does nothing beyond
        // closing the dialog.
        builder.colorPickerView.colorSelectedListeners.add(new PortraitBgColorPickedListener(host));
        builder.builder.setNegativeButton("cancel", new PortraitBgColorCancelListener(host));
        builder.build().show();
    }
}
