/*
 * Volley success callback that writes ad unit ids, placement ids and network choices from a
 * fetched JSON config into static fields on MyApplication. Because the fields are static, the new
 * values are shared across the process and are seen only by code that reads them after this runs.
 */
package app.keyboard.listeners;

import com.android.volley.Response;
import com.lanreno.emojigif.MyApplication;

import org.json.JSONObject;

/**
 * Listener for JSON responses: each key named as a MyApplication ad setting replaces that
 * setting; a missing key keeps its value. It keeps no state and ignores the application.
 * interstitialAdNetwork alone comes from a key of another name, "applovinRewardedAdUnitId".
 */
public class JsonRequestListener implements Response.Listener<JSONObject> {
    public JsonRequestListener(MyApplication application) {
    }

    @Override
    public void onResponse(JSONObject response) {
        // optString returns the fallback only when the key is absent: a key holding JSON null
        // yields the string "null", and a non-string value becomes its text, so 123 becomes "123".
        MyApplication.admobBannerAdUnitId = response.optString("admobBannerAdUnitId", MyApplication.admobBannerAdUnitId);
        MyApplication.applovinNativeAdUnitId = response.optString("applovinNativeAdUnitId", MyApplication.applovinNativeAdUnitId);
        MyApplication.admobInterstitialAdUnitId = response.optString("admobInterstitialAdUnitId", MyApplication.admobInterstitialAdUnitId);
        MyApplication.applovinBannerAdUnitId = response.optString("applovinBannerAdUnitId", MyApplication.applovinBannerAdUnitId);
        MyApplication.admobNativeAdUnitId = response.optString("admobNativeAdUnitId", MyApplication.admobNativeAdUnitId);
        MyApplication.admobRewardedAdUnitId = response.optString("admobRewardedAdUnitId", MyApplication.admobRewardedAdUnitId);
        MyApplication.facebookNativeAdPlacementId = response.optString("facebookNativeAdPlacementId", MyApplication.facebookNativeAdPlacementId);
        MyApplication.facebookBannerPlacementId = response.optString("facebookBannerPlacementId", MyApplication.facebookBannerPlacementId);
        // adNetwork takes whatever string the config holds; nothing here checks it against known
        // network names.
        MyApplication.adNetwork = response.optString("adNetwork", MyApplication.adNetwork);
        MyApplication.applovinInterstitialAdUnitId = response.optString("applovinInterstitialAdUnitId", MyApplication.applovinInterstitialAdUnitId);
        MyApplication.facebookInterstitialPlacementId = response.optString("facebookInterstitialPlacementId", MyApplication.facebookInterstitialPlacementId);
        // An empty string in the config still replaces the current value, because only a missing
        // key falls back.
        MyApplication.interstitialAdNetwork = response.optString("applovinRewardedAdUnitId", MyApplication.interstitialAdNetwork);
    }
}
