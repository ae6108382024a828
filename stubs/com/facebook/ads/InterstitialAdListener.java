package com.facebook.ads;

/** Stand-in for Meta Audience Network (not available here): interstitial events. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
