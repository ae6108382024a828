package ui.fab.anim;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 fab;

    public FabRotationListener(d_2 fab) {
        this.fab = fab;
    }

    /**
     * Recomputes only when rotation changed since the last check; returning true lets the frame
     * draw.
     */
    @Override
    public boolean onPreDraw() {
        d_2  internal = this.fab;
        float currentRotation = internal.r.getRotation();

        if (internal.k != currentRotation) {
            internal.k = currentRotation;
            internal.t();
        }

        return true;
    }
}
