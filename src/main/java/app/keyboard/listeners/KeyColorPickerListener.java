package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;

import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

/**
 * Opens a color wheel for key color, starting at white.
 */
public class KeyColorPickerListener implements View.OnClickListener {

    public final PortraitThemeFragment host;



    public KeyColorPickerListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(host.getActivity());
        builder.builder.setTitle("Choose Key's color");
        builder.initialColor(ColorUtils.getColor(host.getActivity(), R.color.white));
        builder.wheelType(1);
        builder.colorPickerView.setDensity(12);
        // The chosen color goes to TextColorListener2, and cancel to NoOpDialogListener3.
        builder.colorPickerView.colorSelectedListeners.add(new TextColorListener2(host));
        builder.builder.setNegativeButton("cancel", new NoOpDialogListener3(host));
        builder.build().show();
    }
}
