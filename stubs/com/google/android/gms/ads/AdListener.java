package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not available here): banner and native ad events. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
