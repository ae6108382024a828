package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (not available here): initialisation callback. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
