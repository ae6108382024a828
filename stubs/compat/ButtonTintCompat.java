// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTintCompat {
    public static void setTint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static final class Api21 {
        public static ColorStateList getTint(CompoundButton button) {
            return button.getButtonTintList();
        }
    }
}
