// Stand-in for a Material floating-action-button type used only by the ui/fab fragment; called members only.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

public class d_2 {
    public static TimeInterpolator y;
    public static final int[] D = {}, E = {}, F = {}, G = {}, H = {}, I = {};
    public final FloatingActionButton r;
    public final h6.b_2 s;
    public float k;
    public float d_4;
    public float e;
    public float f;

    public d_2(FloatingActionButton r, h6.b_2 s) {
        this.r = r;
        this.s = s;
    }

    public float e() {
        return 0;
    }

    public void j() {
    }

    public void i() {
    }

    public void p(ColorStateList color) {
    }

    public void k(int[] state) {
    }

    public void t() {
    }

    public void f(Rect padding) {
    }

    public void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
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
