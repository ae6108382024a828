/*
 * Answers a canOpenURLs message by checking, for each listed URL, whether an installed activity
 * can handle it, and sends the resulting map back to the view as an openableURLs event. A missing
 * or empty urls parameter only logs a message and sends nothing.
 */
package ads.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zze;

import java.util.HashMap;
import java.util.Map;

public final class CanOpenUrlsHandler implements GmsgHandler {
    public static final CanOpenUrlsHandler INSTANCE = new CanOpenUrlsHandler();

    @Override
    public final void handle(Object obj, Map params) {
        boolean resolvable;
        // The receiver must be an lh0 that is also an EventDispatcher, or one of the two casts
        // throws.
        lh0 view = (lh0) obj;
        String urls = (String) params.get("urls");
        if (TextUtils.isEmpty(urls)) {
            AdLog.zzj("URLs missing in canOpenURLs GMSG.");
            return;
        }
        String[] entries = urls.split(",");
        HashMap results = new HashMap();
        PackageManager packageManager = view.getContext().getPackageManager();
        for (String entry : entries) {
            // Each entry is either url or url;action, split at the first semicolon only. For
            // example, "tel:1;android.intent.action.DIAL" gives url "tel:1" with the DIAL action,
            // while a bare "tel:1" falls back to ACTION_VIEW.
            String[] parts = entry.split(";", 2);
            String url = parts[0].trim();
            String action = parts.length > 1 ? parts[1].trim() : Intent.ACTION_VIEW;
            // MATCH_DEFAULT_ONLY limits matches to activities that accept default intents.
            if (packageManager.resolveActivity(new Intent(action, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY) != null) {
                resolvable = true;
            } else {
                resolvable = false;
            }
            Boolean canOpen = Boolean.valueOf(resolvable);
            // The map is keyed by the raw, untrimmed entry, so duplicate entries collapse into one
            // key even though each one is still logged.
            results.put(entry, canOpen);
            zze.zza("/canOpenURLs;" + entry + ";" + canOpen);
        }
        ((EventDispatcher) view).dispatchEvent("openableURLs", results);
    }
}
