// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.content.Context;

public class bw1 {
    public static bw1 b;
    public Context a;
}
