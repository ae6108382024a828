// Stand-in for a Material floating-action-button type used only by the ui/fab fragment; called members only.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

public class FloatingActionButtonImpl {
    public static TimeInterpolator elevationAnimInterpolator;
    public static final int[] PRESSED_ENABLED_STATE_SET = {}, E = {}, F = {}, G = {}, ENABLED_STATE_SET = {}, EMPTY_STATE_SET = {};
    public final FloatingActionButton view;
    public final h6.b_2 s;
    public float rotation;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;

    public FloatingActionButtonImpl(FloatingActionButton view, h6.b_2 s) {
        this.view = view;
        this.s = s;
    }

    /**
     * Always 0 in this stub, whereas Material's implementation reports the button's set elevation.
     */
    public float getElevation() {
        return 0;
    }

    public void j() {
    }

    public void i() {
    }

    public void p(ColorStateList color) {
    }

    public void onDrawableStateChanged(int[] state) {
    }

    public void updateFromViewRotation() {
    }

    public void getPadding(Rect padding) {
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public boolean q() {
        return false;
    }

    public boolean s() {
        return false;
    }

    public void u() {
    }
}
