// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import org.json.JSONObject;

public class kw1 {
    public static void c(JSONObject target, String key, ScriptTag value) {
    }
}
