package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * Static slots for the AppLovin MAX ads, shared by the listeners. Each holds at most one ad: the
 * latest assigned.
 */
public class MaxAdHolder {
    /**
     * These are static fields, shared by all callers for as long as the process lives.
     */
    public static MaxInterstitialAd interstitialAd;
    public static MaxAd nativeAd;
    public static MaxNativeAdLoader nativeAdLoader;
    public static MaxAdView adView;

    public interface AdDismissCallback {
        void onDismiss();
    }
}
