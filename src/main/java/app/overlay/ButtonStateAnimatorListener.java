/*
 * Calls setEnabled(false) on overlayView and overlayView.c when an animation starts, and
 * setEnabled(true) on both when it ends. Cancellation also re-enables them, so they are not left
 * disabled when an animation is stopped early.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzr;

public final class ButtonStateAnimatorListener extends AnimatorListenerAdapter {

    public final zzr overlayView;

    public ButtonStateAnimatorListener(zzr overlayView) {
        super();
        this.overlayView = overlayView;
    }

    public final void setButtonsEnabled(boolean enabled) {
        overlayView.setEnabled(enabled);
        overlayView.c.setEnabled(enabled);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        setButtonsEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        setButtonsEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        setButtonsEnabled(false);
    }
}
