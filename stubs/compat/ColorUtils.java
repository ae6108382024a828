// Stand-in for AndroidX ContextCompat.getColor: reads a colour resource through the Context.
package compat;

import android.content.Context;

public class ColorUtils {
    /**
     * Context.getColor needs API 23; ContextCompat.getColor also works below it.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
