/*
 * Dial listener that applies each progress change to the overlay's alpha and saves it at once; the
 * start and stop of tracking are ignored.
 */
package app.keyboard.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;

import croller.ProgressChangeListener;

/**
 * Dial callback for the darkening overlay's transparency, stored as 0 to 100.
 */
public class LandscapeTransparencyListener implements ProgressChangeListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeTransparencyListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // Progress maps linearly to alpha, so 40 becomes 0.4f; the float cast keeps the fraction
        // that integer division would drop.
        this.fragment.darkBgImage.setAlpha(((float) progress) / 100);
        this.fragment.prefsEditor.putInt("dark_bg_transparancy2",  progress);
        // commit() runs on every change, so one drag writes the preferences many times.
        this.fragment.prefsEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
    }
}
