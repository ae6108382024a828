// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.Set;

public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    public void forEachListener(ListenerCall call) {
        for (Object listener : listeners) {
            call.call(listener);
        }
    }

    public interface ListenerCall {
        void call(Object listener);
    }
}
