package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK's entry point (not available here): one instance per process;
 * initialisation completes at once and calls the listener.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    private String mediationProvider;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Finishes and calls back inside this call; the SDK initialises asynchronously and calls back
     * later.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
