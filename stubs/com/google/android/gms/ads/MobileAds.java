package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (not available here): initialisation
 * completes at once and calls the completion listener.
 */
public class MobileAds {
    private static InitializationStatus status;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        status = new InitializationStatus() {
        };
        if (listener != null) {
            // Called inside initialize; the real SDK calls back later.
            listener.onInitializationComplete(status);
        }
    }

    /** Null until initialize has run. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
