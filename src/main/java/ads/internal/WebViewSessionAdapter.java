/*
 * Ad session backed by a WebView that runs the configured script tags. f creates the view, enables
 * JavaScript, injects each tag's script through a javascript: URL and records a start time. c
 * builds a JSON object from the session context's script tags and passes it to d. b releases the
 * view and schedules a jh0 task after a delay derived from that start time.
 */
package ads.internal;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSessionAdapter extends AdSessionBase {

    public WebView webView;

    public Long startTimeNanos = null;
    /**
     * Map of script tags by key; f iterates it in the map's own order.
     */
    public final Map jsTagMap;

    public WebViewSessionAdapter(Map<String, ScriptTag> jsTagMap) {
        this.jsTagMap = jsTagMap;
    }

    @Override
    public final void f() {
        // Uses the context stored in the shared ContextHolder instance, which must be set before f
        // runs.
        webView = new WebView(ContextHolder.instance.context);
        webView.getSettings().setJavaScriptEnabled(true);

        // The inherited weak reference lets the view be collected once this object drops its
        // strong field in b.
        webViewReference = new WeakReference<>(webView);

        WebView webView = this.webView;
        if (webView != null && !TextUtils.isEmpty(null)) {
            webView.loadUrl("javascript: null");
        }

        for (Object o : jsTagMap.keySet()) {
            String key = (String) o;
            ScriptTag tag = (ScriptTag) jsTagMap.get(key);
            // Each script tag's script runs in the web view the same way.
            if (webView != null && !TextUtils.isEmpty(tag.script)) {
                webView.loadUrl("javascript: " + tag.script);
            }
        }
        // Recorded after the scripts are queued, so b measures elapsed time from this point.
        startTimeNanos = System.nanoTime();
    }

    @Override
    public final void c(AdSessionConfig adSessionConfig, AdSessionContext adSessionContext) {
        JSONObject deviceInfo = new JSONObject();

        // The tags are read through an unmodifiable view, so kw1.c cannot change the context's
        // map.
        Map scriptTags = Collections.unmodifiableMap(adSessionContext.scriptTags);

        for (Object o : scriptTags.keySet()) {
            String key = (String) o;
            kw1.c(deviceInfo, key, (ScriptTag) scriptTags.get(key));
        }

        d(adSessionConfig, adSessionContext, deviceInfo);
    }

    @Override
    public final void b() {
        webViewReference.clear();
        // If f never ran, elapsed time counts as 4000 ms, which gives the minimum delay.
        long timeFromStart = startTimeNanos == null ? 4000 :
                TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTimeNanos, TimeUnit.NANOSECONDS);
        // The delay is 4000 ms minus the elapsed time, with a floor of 2000 ms. For example, 1500
        // ms elapsed gives 2500, while 3000 ms elapsed gives 1000, which is raised to 2000.
        long delay = Math.max(4000 - timeFromStart, 2000);
        // new Handler() binds to the calling thread's Looper, so b must run on a thread that has
        // one.
        new Handler().postDelayed(new jh0(this), delay);
        webView = null;
    }

}
