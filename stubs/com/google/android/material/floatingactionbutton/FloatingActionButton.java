// Stand-in for a Material floating-action-button type used only by the ui/fab fragment; called members only.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        // Width here, not the configured size.
        return getWidth();
    }

    public static class b_2 implements h6.b_2 {
        public FloatingActionButton button;
    }
}
