// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package ads.internal;

import java.util.List;

public class AdResponse {
    public Details details;

    public static class Details {
        public List events;
    }
}
