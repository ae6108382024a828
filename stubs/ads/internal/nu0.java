// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.Set;

public class nu0 {
    public final Set listeners;

    public nu0(Set listeners) {
        this.listeners = listeners;
    }

    public void p0(a_2 call) {
        for (Object listener : listeners) {
            call.a(listener);
        }
    }

    public interface a_2 {
        void a(Object listener);
    }
}
