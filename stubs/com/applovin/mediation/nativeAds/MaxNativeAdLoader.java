package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/**
 * Stand-in for AppLovin MAX's native ad loader (not available here): no network; a load hands an
 * empty ad view and ad to the listener.
 */
public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
            });
        }
    }

    /**
     * Does nothing here; the SDK releases the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
