/*
 * Pre-draw hook that notices rotation changes on the button's view and forwards them to the
 * implementation before each frame.
 */
package ui.fab.anim;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public FabRotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        FloatingActionButtonImpl  internal = this.fab;
        float currentRotation = internal.view.getRotation();

        // Caching the last rotation means updateFromViewRotation() runs only when the angle
        // changes, and returning true lets drawing proceed.
        if (internal.rotation != currentRotation) {
            internal.rotation = currentRotation;
            internal.updateFromViewRotation();
        }

        return true;
    }
}
