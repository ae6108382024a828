// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ax1 extends WeakReference<WebView> {
    public ax1(WebView webView) {
        super(webView);
    }
}
