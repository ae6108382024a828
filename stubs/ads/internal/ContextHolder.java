// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.content.Context;

public class ContextHolder {
    public static ContextHolder instance;
    public Context context;
}
