/*
 * Drives the floating action button's shadow. onElevationsChanged() maps button states to
 * elevation and translationZ targets, and onDrawableStateChanged() applies the same targets
 * directly on API 21. getPadding() and q() choose padding from the compatPadding flag and s(), and
 * u() runs after elevation changes whenever q() holds. The i(), p() and updateFromViewRotation()
 * hooks do nothing here.
 */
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
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 21 sets elevation and translationZ directly for each state; later versions install a
 * StateListAnimator in onElevationsChanged().
 */
public class FabElevationImpl extends FloatingActionButtonImpl {

    /**
     * Animator this class last installed, compared by reference in onElevationsChanged() to decide
     * whether to rebuild.
     */
    public StateListAnimator elevationAnimator;

    public FabElevationImpl(FloatingActionButton view, h6.b_2 s) {
        super(view, s);
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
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
    public void onDrawableStateChanged(int[] state) {
        // API 21 only, with no animation; other versions depend on the animator installed in onElevationsChanged().
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (this.view.isEnabled()) {
                this.view.setElevation(elevation);
                // Pressed wins over focused or hovered, and an enabled view in neither state rests
                // at translationZ 0.
                if (this.view.isPressed()) {
                    this.view.setTranslationZ(pressedTranslationZ);
                } else if (this.view.isFocused() || this.view.isHovered()) {
                    this.view.setTranslationZ(hoveredFocusedTranslationZ);
                } else {
                    this.view.setTranslationZ(0.0F);
                }
            } else {
                // Disabled views lose all shadow: elevation and translationZ both drop to 0.
                this.view.setElevation(0.0F);
                this.view.setTranslationZ(0.0F);
            }
        }
    }

    @Override
    public void updateFromViewRotation() {
    }

    @Override
    public void getPadding(Rect padding) {
        // The cast requires s to be a FloatingActionButton.b_2; with compatPadding set, the
        // superclass computes the padding.
        if (((FloatingActionButton.b_2) this.s).button.compatPadding) {
            super.getPadding(padding);
        } else if (!this.s()) {
            int minPadding = (0 - this.view.getSizeDimension()) / 2;
            padding.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            padding.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
            this.view.refreshDrawableState();
        } else if (this.view.getStateListAnimator() == elevationAnimator) {

            // The animator is rebuilt only while the view still carries the one this class
            // installed (or both are null), so any other animator on the view is kept.
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator uses the first matching state set, so pressed comes first and
            // EMPTY_STATE_SET, which matches anything, comes last; E, F and G all target
            // hoveredFocusedTranslationZ.
            stateListAnimator.addState(
                    FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET,
                    this.buildElevationAnimator(elevation, pressedTranslationZ)
            );
            stateListAnimator.addState(
                    FloatingActionButtonImpl.E,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );
            stateListAnimator.addState(
                    FloatingActionButtonImpl.F,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );
            stateListAnimator.addState(
                    FloatingActionButtonImpl.G,
                    this.buildElevationAnimator(elevation, hoveredFocusedTranslationZ)
            );

            AnimatorSet set = new AnimatorSet();
            List<Animator> list = new ArrayList<Animator>();
            list.add(
                    ObjectAnimator.ofFloat(
                            this.view,
                            "elevation",
                            elevation
                    ).setDuration(0L)
            );

            // On API 22 to 24 an extra 100 ms step first holds the current translationZ, so
            // settling to 0 takes 200 ms instead of 100 ms.
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdkInt <= Build.VERSION_CODES.N) {
                list.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, this.view.getTranslationZ()).setDuration(100L));
            }

            list.add(
                    ObjectAnimator.ofFloat(
                            this.view,
                            View.TRANSLATION_Z,
                            0.0F
                    ).setDuration(100L)
            );

            // playSequentially runs these steps one after another, unlike the parallel
            // play().with() in buildElevationAnimator.
            set.playSequentially(list.toArray(new Animator[0]));
            set.setInterpolator(elevationAnimInterpolator);

            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, set);

            stateListAnimator.addState(
                    FloatingActionButtonImpl.EMPTY_STATE_SET,
                    this.buildElevationAnimator(0.0F, 0.0F)
            );

            // Keeping the reference lets the next call recognise its own animator and replace it.
            this.elevationAnimator = stateListAnimator;
            this.view.setStateListAnimator(this.elevationAnimator);

        }

        // After new elevations, u() runs only under the same condition q() reports.
        if (q()) {
            u();
        }

    }

    @Override
    public boolean q() {
        // True when compatPadding is set or s() is false, matching the getPadding() branches other
        // than the all-zero one.
        return ((FloatingActionButton.b_2) this.s).button.compatPadding || !this.s();
    }

    /**
     * Elevation jumps to its target at once while translationZ animates there over 100 ms; for
     * example (6, 2) sets elevation 6 at once and moves translationZ to 2.
     */
    public final Animator buildElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.
                        ofFloat(
                                this.view,
                                "elevation",
                                elevation
                        )
                        .setDuration(0L)
        ).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));

        set.setInterpolator(FloatingActionButtonImpl.elevationAnimInterpolator);


        return set;
    }
}
