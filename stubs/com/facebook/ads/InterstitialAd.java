/*
 * A load reports onAdLoaded at once on the calling thread, unlike Audience Network, which fetches
 * the ad over the network and reports later.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Meta Audience Network's interstitial (not available here): no network; a load
 * reports an empty ad as loaded, showing reports it displayed, then dismissed.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /**
     * No full-screen ad appears; displayed and dismissed fire back to back, and the result is true
     * even when nothing was loaded.
     */
    public boolean show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
