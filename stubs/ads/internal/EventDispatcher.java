// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.Map;

public interface EventDispatcher {
    void dispatchEvent(String name, Map map);
}
