// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package colors;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    public static int resolve(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** Draws overlay at the given opacity over an opaque background. */
    public static int layer(int background, int overlay, float alpha) {
        int color = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            color |= Math.round(((background >> shift) & 255) * (1 - alpha) + ((overlay >> shift) & 255) * alpha) << shift;
        }
        return color;
    }
}
