/*
 * Maps string keys to lists of string values and holds a client reference passed in at
 * construction.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiValueMap {
    public final s4.b_2 client;
    public final Map valuesByKey = new HashMap();
    public final Map secondaryValues = new HashMap();

    public MultiValueMap(s4.b_2 client) {
        this.client = client;
    }

    /**
     * The list for a key is created on its first add. Duplicate values are kept, so adding "x"
     * twice under "a" gives ["x", "x"].
     */
    public final void addValue(String key, String value) {
        if (!this.valuesByKey.containsKey(key)) {
            this.valuesByKey.put(key, new ArrayList());
        }
        ((List) this.valuesByKey.get(key)).add(value);
    }
}
