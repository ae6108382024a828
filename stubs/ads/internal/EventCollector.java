// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.HashMap;
import java.util.Map;

public class EventCollector {
    public final Map<Integer, is2> eventsById = new HashMap<>();
    public ListenerEventQueue listeners;

    public is2 l() {
        return null;
    }
}
