package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (not available here): the result of initialisation. */
public interface InitializationStatus {
}
