/*
 * Tracks the portrait theme's dark overlay knob. Each progress change sets the overlay's alpha and
 * saves the raw value, while touch start and stop are ignored.
 */
package app.keyboard.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;

import croller.ProgressChangeListener;

public class PortraitTransparencyListener implements ProgressChangeListener {
    public final PortraitThemeFragment host;

    public PortraitTransparencyListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // Progress is read as a percentage, so 40 gives an alpha of 0.4.
        host.darkBg.setAlpha(((float) progress / 100));
        host.editor.putInt("dark_bg_transparancy", progress);
        host.editor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
    }
}
