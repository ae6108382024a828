/*
 * Shows an AppLovin MAX interstitial as soon as it loads. It runs the dismiss hook when the ad is
 * hidden or when loading or display fails, so every ending releases the caller. The ad is read
 * from the static MaxAdHolder slot rather than from the callback argument, and each event is
 * logged under the "Applovin" tag.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialListener implements MaxAdListener {
    public final MaxAdHolder.AdDismissCallback dismissCallback;

    public MaxInterstitialListener(MaxAdHolder.AdDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reads the ad from MaxAdHolder, so MaxAdHolder.interstitialAd must be set before loadAd is
        // called.
        if (MaxAdHolder.interstitialAd != null && MaxAdHolder.interstitialAd.isReady()) {
            // The isReady check means showAd is only called on a slot ad that has finished
            // loading; if the slot was replaced meanwhile, the newer ad is the one checked.
            MaxAdHolder.interstitialAd.showAd();
        }
        Log.e("Applovin", "ADS SID LOADED");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.e("Applovin", "ADS SID onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        dismissCallback.onDismiss();
        Log.e("Applovin", "ADS SID onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("Applovin", "ADS SID onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        dismissCallback.onDismiss();
        Log.e("Applovin", "ADS SID onAdLoadFailed" + error.getCode() + " :: " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        dismissCallback.onDismiss();
        Log.e("Applovin", "ADS SID onAdDisplayFailed" + error.getMessage() + " :: " + error.getCode());
    }
}
