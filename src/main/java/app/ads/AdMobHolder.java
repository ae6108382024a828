package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Static slot for the AdMob interstitial, like MaxAdHolder and FacebookAdHolder: holds at most the
 * latest loaded ad, cleared once it shows.
 */
public class AdMobHolder {
    /**
     * A static field, so every screen shares this slot for as long as the process lives.
     */
    public static InterstitialAd interstitialAd;

    public interface AdDismissCallback {
        void onDismiss();
    }
}
