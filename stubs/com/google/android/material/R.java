// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package com.google.android.material;

public final class R {
    public static final class attr {
        public static final int radioButtonStyle = android.R.attr.radioButtonStyle;
        public static final int colorControlActivated = android.R.attr.colorControlActivated;
    }
}
