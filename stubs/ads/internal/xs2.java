// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.HashMap;
import java.util.Map;

public class xs2 {
    public final Map<Integer, is2> g = new HashMap<>();
    public l01 h;

    public is2 l() {
        return null;
    }
}
