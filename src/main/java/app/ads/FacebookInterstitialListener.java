/*
 * Takes one Facebook interstitial from load to close. When loading finishes it shows the ad it was
 * given, and when the ad is dismissed or an error is reported it runs the dismiss hook. Display,
 * click and impression events do nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookAdHolder.AdDismissCallback dismissCallback;
    public final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(FacebookAdHolder.AdDismissCallback dismissCallback, InterstitialAd interstitialAd) {
        this.dismissCallback = dismissCallback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        dismissCallback.onDismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error ends the wait the same way a normal close does, so the caller's cleanup still
        // runs.
        dismissCallback.onDismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
