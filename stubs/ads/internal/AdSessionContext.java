// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.util.Map;

public class AdSessionContext {
    public Map scriptTags;
}
