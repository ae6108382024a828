package com.facebook.ads;

/** Stand-in for Meta Audience Network (not available here): native ad events. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
