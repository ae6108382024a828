// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ColorStateLists {
    /**
     * context is ignored; MaterialResources.getColorStateList uses it to load through
     * AppCompatResources.
     */
    public static ColorStateList fromTypedArray(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
