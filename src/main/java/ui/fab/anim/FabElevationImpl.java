package ui.fab.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 21 sets elevation and translationZ directly for each state; later versions install a
 * StateListAnimator in l().
 */
public class FabElevationImpl extends d_2 {

    public StateListAnimator elevationAnimator;

    public FabElevationImpl(FloatingActionButton view, h6.b_2 s) {
        super(view, s);
    }

    @Override
    public float e() {
        return this.r.getElevation();
    }

    @Override
    public void j() {
        u();
    }

    @Override
    public void i() {
    }

    @Override
    public void p(ColorStateList color) {
    }

    @Override
    public void k(int[] state) {
        // API 21 only, with no animation; other versions depend on the animator installed in l().
        if (Build.VERSION.SDK_INT == 21) {
            if (this.r.isEnabled()) {
                this.r.setElevation(d_4);
                // Pressed takes priority over focused or hovered.
                if (this.r.isPressed()) {
                    this.r.setTranslationZ(f);
                } else if (this.r.isFocused() || this.r.isHovered()) {
                    this.r.setTranslationZ(e);
                } else {
                    this.r.setTranslationZ(0.0F);
                }
            } else {
                // A disabled view drops both elevation and translationZ to zero.
                this.r.setElevation(0.0F);
                this.r.setTranslationZ(0.0F);
            }
        }
    }

    @Override
    public void t() {
    }

    @Override
    public void f(Rect padding) {
        if (((FloatingActionButton.b_2) this.s).this$0.m) {
            super.f(padding);
        } else if (!this.s()) {
            // Half the size, negated, on every side; size 56 gives -28, and 55 gives -27 because
            // integer division truncates.
            int minPadding = (0 - this.r.getSizeDimension()) / 2;
            padding.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            padding.set(0, 0, 0, 0);
        }
    }

    @Override
    public void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == 21) {
            this.r.refreshDrawableState();
        } else if (this.r.getStateListAnimator() == elevationAnimator) {

            StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator uses the first state set that matches, so the order of these
            // entries sets their priority.
            stateListAnimator.addState(
                    d_2.D,
                    this.buildElevationAnimator(elevation, pressedTranslationZ)
            );
            stateListAnimator.addState(
                    d_2.E,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );
            stateListAnimator.addState(
                    d_2.F,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );
            stateListAnimator.addState(
                    d_2.G,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );

            AnimatorSet set = new AnimatorSet();
            List<Animator> list = new ArrayList<Animator>();
            // Elevation snaps instantly with duration 0 before translationZ animates.
            list.add(
                    ObjectAnimator.ofFloat(
                            this.r,
                            "elevation",
                            elevation
                    ).setDuration(0L)
            );

            // API 22 to 24 only: an extra 100 ms step holds translationZ at its current value
            // before it drops to zero.
            if (sdkInt >= 22 && sdkInt <= 24) {
                list.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, this.r.getTranslationZ()).setDuration(100L));
            }

            list.add(
                    ObjectAnimator.ofFloat(
                            this.r,
                            View.TRANSLATION_Z,
                            0.0F
                    ).setDuration(100L)
            );

            // Plays the steps one after another, not together.
            set.playSequentially(list.toArray(new Animator[0]));
            set.setInterpolator(y);

            stateListAnimator.addState(d_2.H, set);

            // Added last, so it applies only when no earlier state set matches.
            stateListAnimator.addState(
                    d_2.I,
                    this.buildElevationAnimator(0.0F, 0.0F)
            );

            this.elevationAnimator = stateListAnimator;
            this.r.setStateListAnimator(this.elevationAnimator);

        }

        if (q()) {
            u();
        }

    }

    @Override
    public boolean q() {
        return ((FloatingActionButton.b_2) this.s).this$0.m || !this.s();
    }

    /**
     * Elevation jumps at once while translationZ animates over 100 ms, both using the shared
     * interpolator.
     */
    public final Animator buildElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.
                        ofFloat(
                                this.r,
                                "elevation",
                                elevation
                        )
                        .setDuration(0L)
        ).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, translationZ).setDuration(100L));

        set.setInterpolator(d_2.y);


        return set;
    }
}
