// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeAttributes {
    public static TypedArray obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] required) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
