package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK (not available here): a loaded native ad. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
