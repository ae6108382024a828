/*
 * Receives the result of an AdMob interstitial load. On success it stores the ad in AdMobHolder,
 * shows it on the saved activity, and then attaches an AdMobFullScreenCallback that points back to
 * this object and later calls its dismissCallback. On failure it calls dismissCallback directly,
 * so the waiting caller is released whichever way the load ends.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdMobHolder.AdDismissCallback dismissCallback;

    public AdMobLoadCallback(Activity activity, AdMobHolder.AdDismissCallback dismissCallback) {
        this.activity = activity;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdMobHolder.interstitialAd = interstitialAd;

        if (AdMobHolder.interstitialAd != null) {
            AdMobHolder.interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        Log.i("ContentValues", "onAdLoaded");
        AdMobHolder.interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        dismissCallback.onDismiss();
    }

}
