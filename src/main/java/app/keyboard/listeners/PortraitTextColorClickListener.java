/*
 * Opens a color picker for the portrait theme's key color. Each click builds a new dialog from
 * ColorPickerDialogBuilder, starting at white, with a density of 12. It shows the dialog once its
 * listeners are attached.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;

import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

public class PortraitTextColorClickListener implements View.OnClickListener {

    public final PortraitThemeFragment host;



    public PortraitTextColorClickListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // host.getActivity() supplies the dialog's context, so the fragment must still be attached
        // to its activity when the click arrives.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(host.getActivity());
        builder.builder.setTitle("Choose Key's color");
        builder.initialColor(ColorUtils.getColor(host.getActivity(), R.color.white));
        builder.wheelType(1);
        builder.colorPickerView.setDensity(12);
        // The chosen color goes to PortraitTextColorPickedListener, and cancel to PortraitTextColorCancelListener.
        builder.colorPickerView.colorSelectedListeners.add(new PortraitTextColorPickedListener(host));
        builder.builder.setNegativeButton("cancel", new PortraitTextColorCancelListener(host));
        builder.build().show();
    }
}
