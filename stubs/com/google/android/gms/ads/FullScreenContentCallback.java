package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not available here): full-screen ad events. */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
