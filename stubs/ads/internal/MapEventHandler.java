// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package ads.internal;

import java.util.Map;

public interface MapEventHandler {
    void handle(Map params);
}
