/*
 * Handles the full-screen lifecycle of an AdMob interstitial. It clears the shared AdMobHolder
 * slot once the ad appears, and it runs the load callback's dismiss hook when the ad is closed or
 * fails to show, so the caller's cleanup runs either way.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback loadCallback;

    public AdMobFullScreenCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.dismissCallback.onDismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AdMobHolder.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.dismissCallback.onDismiss();
    }

}
