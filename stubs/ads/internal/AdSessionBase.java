// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class AdSessionBase {
    public WeakReference<WebView> webViewReference;

    public abstract void f();

    public abstract void c(AdSessionConfig config, AdSessionContext context);

    public abstract void b();

    public void d(AdSessionConfig config, AdSessionContext context, JSONObject deviceInfo) {
    }
}
