package ads.internal;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSessionAdapter extends hw1 {

    public WebView webView;

    public Long startTimeNanos = null;
    public final Map jsTagMap;

    public WebViewSessionAdapter(Map<String, wv1> jsTagMap) {
        this.jsTagMap = jsTagMap;
    }

    /**
     * Creates the JavaScript-enabled WebView, then records the start time used later by b().
     */
    @Override
    public final void f() {
        webView = new WebView(bw1.b.a);
        webView.getSettings().setJavaScriptEnabled(true);

        a = new ax1(webView);

        WebView webView = this.webView;
        if (webView != null && !TextUtils.isEmpty(null)) {
            webView.loadUrl("javascript: null");
        }

        for (Object o : jsTagMap.keySet()) {
            String key = (String) o;
            wv1 resource = (wv1) jsTagMap.get(key);
            // Each script tag's script runs in the web view the same way.
            if (webView != null && !TextUtils.isEmpty(resource.a)) {
                webView.loadUrl("javascript: " + resource.a);
            }
        }
        startTimeNanos = System.nanoTime();
    }

    /**
     * Copies each entry of the context map into a JSON object before passing everything on.
     */
    @Override
    public final void c(qv1 adSessionConfig, ov1 adSessionContext) {
        JSONObject deviceInfo = new JSONObject();

        Map map = Collections.unmodifiableMap(adSessionContext.d);

        for (Object o : map.keySet()) {
            String s = (String) o;
            kw1.c(deviceInfo, s, (wv1) map.get(s));
        }

        d(adSessionConfig, adSessionContext, deviceInfo);
    }

    /**
     * Delays the follow-up so at least 4000 ms pass since f(), but never less than 2000 ms; e.g.
     * 1500 ms elapsed gives 2500 ms, 3500 ms elapsed gives 2000 ms.
     */
    @Override
    public final void b() {
        a.clear();
        // If f() never ran, elapsed time counts as 4000 ms, which gives the 2000 ms minimum.
        long timeFromStart = startTimeNanos == null ? 4000 :
                TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTimeNanos, TimeUnit.NANOSECONDS);
        long delay = Math.max(4000 - timeFromStart, 2000);
        new Handler().postDelayed(new jh0(this), delay);
        webView = null;
    }

}
