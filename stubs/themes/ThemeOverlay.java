// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package themes;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlay {
    /**
     * Always returns context unchanged, unlike MaterialThemeOverlay.wrap, which may apply an
     * overlay theme.
     */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
