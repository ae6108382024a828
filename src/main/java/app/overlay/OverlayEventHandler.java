/*
 * Wraps one untyped target and casts it to what each entry point needs: zzw for
 * handleOverlayEvent, RequestProcessor for handle, ResponseEventRouter for transform, JSONObject
 * for getMediaType and JsEngineReference for reject. A target of another type makes that method
 * throw ClassCastException. handleOverlayEvent turns event codes into overlay callbacks, and
 * transform hands each response event to the handler registered under its name.
 */
package app.overlay;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.ads.internal.util.zze;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import ads.internal.AdResponse;
import ads.internal.BaseOverlayEvent;
import ads.internal.ConfigFlags;
import ads.internal.EventHandlerRegistry;
import ads.internal.JsEngineReference;
import ads.internal.JsonEventHandler;
import ads.internal.MapEventHandler;
import ads.internal.OverlayEvent;
import ads.internal.ReferenceRejector;
import ads.internal.RequestHandler;
import ads.internal.RequestInput;
import ads.internal.RequestProcessor;
import ads.internal.ResponseEvent;
import ads.internal.ResponseEventRouter;
import ads.internal.ResultFuture;
import ads.internal.ResultTransformer;

public class OverlayEventHandler implements ResultTransformer, RequestHandler, ReferenceRejector {
    public final Object target;

    public OverlayEventHandler(Object target) {
        this.target = target;
    }

    public void handleOverlayEvent(BaseOverlayEvent event)  {
        zzw overlay = (zzw) target;
        Objects.requireNonNull(overlay);
        OverlayEvent overlayEvent = (OverlayEvent) event;
        // A null or empty token never overwrites overlay.a; a non-empty one does unless the
        // IGNORE_OVERLAY_TOKEN flag is on.
        if (!TextUtils.isEmpty(overlayEvent.token)) {
            if (!((Boolean) zzba.zzc().a(ConfigFlags.IGNORE_OVERLAY_TOKEN)).booleanValue()) {
                overlay.a = overlayEvent.token;
            }
        }
        // Codes 8152, 8153 and 8155 each send one named callback, 8157 clears three fields without
        // any callback, 8160 to 8162 share one failure callback, and any other code only has the
        // token effect above.
        switch (overlayEvent.code) {
            case 8152:
                overlay.a("onLMDOverlayOpened");
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked");
                break;
            case 8155:
                overlay.a("onLMDOverlayClose");
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The failing code goes in as a string under "error"; for example, 8161 becomes
                // {"error": "8161"}.
                HashMap map = new HashMap();
                map.put("error", String.valueOf(overlayEvent.code));
                overlay.b("onLMDOverlayFailedToOpen", map);
                break;
            default:
                break;
        }
    }

    @Override
    public ResultFuture handle(RequestInput input) {
        return ((RequestProcessor) this.target).handle(input);
    }

    @Override
    public Object transform(Object event) {
        ResponseEventRouter router = (ResponseEventRouter) this.target;
        AdResponse response = (AdResponse) event;
        EventHandlerRegistry registry = router.registry;
        Objects.requireNonNull(registry);
        // Each event reaches at most one handler. JSON handlers are checked first, so a name
        // registered in both maps never reaches its map handler, and names in neither map are
        // skipped.
        for (ResponseEvent responseEvent : (List<ResponseEvent>) response.details.events) {
            if (registry.jsonHandlers.containsKey(responseEvent.name)) {
                ((JsonEventHandler) registry.jsonHandlers.get(responseEvent.name)).handle(responseEvent.params);
            } else if (registry.mapHandlers.containsKey(responseEvent.name)) {
                MapEventHandler handler = (MapEventHandler) registry.mapHandlers.get(responseEvent.name);
                JSONObject params = responseEvent.params;
                // Flattens the JSON params into string values; optString gives non-string values
                // as text, so {"n": 3} becomes "n" -> "3".
                HashMap values = new HashMap();
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = params.optString(key);
                    if (value != null) {
                        values.put(key, value);
                    }
                }
                handler.handle(values);
            }
        }
        return response;
    }

    public int getMediaType() {
        // Maps media_type 1 to 1 and 0 to 2; anything else, including a missing key read as -1,
        // gives 3.
        int mediaType = ((JSONObject) target).optInt("media_type", -1);
        if (mediaType != 0) {
            if (mediaType == 1) {
                return 1;
            }
        } else {
            return 2;
        }
        return 3;
    }

    @Override
    public void reject() {
        zze.zza("Rejecting reference for JS Engine.");
        ((JsEngineReference) target).rejectReference();
    }
}
