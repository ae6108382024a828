// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import org.json.JSONObject;

public abstract class hw1 {
    public ax1 a;

    public abstract void f();

    public abstract void c(qv1 config, ov1 context);

    public abstract void b();

    public void d(qv1 config, ov1 context, JSONObject deviceInfo) {
    }
}
