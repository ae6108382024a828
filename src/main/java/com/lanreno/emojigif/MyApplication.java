/*
 * Application-wide startup: queues a GET for a JSON configuration with Volley, then initializes
 * the Audience Network, AppLovin and Google Mobile Ads SDKs, in that order. The static strings
 * hold ad unit and placement ids and the ad-network choice, which screens such as MainPage read
 * when they run. The Volley request finishes asynchronously, so onCreate returns before any
 * response is handled.
 */
package com.lanreno.emojigif;

import app.keyboard.listeners.AppLovinInitListener;
import app.keyboard.listeners.JsonRequestListener;
import app.keyboard.listeners.ConfigErrorListener;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {

    /**
     * These fields are static and mutable, so each read sees whatever value is current at that
     * moment, not a copy taken at startup.
     */
    public static String admobBannerAdUnitId = "1 ";
    public static String applovinNativeAdUnitId = " 1";

    public static String admobInterstitialAdUnitId = "1 ";
    public static String applovinBannerAdUnitId = "1 ";

    public static String admobNativeAdUnitId = " 1";

    public static String admobRewardedAdUnitId = " 1";

    public static String facebookNativeAdPlacementId = "1 ";
    public static String facebookBannerPlacementId = "1 ";

    public static String adNetwork = " 1";

    public static String applovinInterstitialAdUnitId = "1 ";

    public static String facebookInterstitialPlacementId = " 1";

    // The network of AdLoaderTask's interstitials; its config key is "applovinRewardedAdUnitId".
    public static String interstitialAdNetwork = "1 ";

    // Remote configuration file fetched at startup
    public String configUrl = "https://appconfig.example/local/keyboard.json";

    @Override
    public void onCreate() {
        super.onCreate();

        // Queues the config request with a JSON listener and an error listener, both bound to this
        // application.
        Volley.newRequestQueue(getApplicationContext())
                .add(new JsonObjectRequest(Request.Method.GET, configUrl, null, new JsonRequestListener(this), new ConfigErrorListener(this)));

        AudienceNetworkAds.initialize(this);

        // The mediation provider is set before initializeSdk so the SDK starts up with "max" as
        // its provider.
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( getApplicationContext(), AppLovinInitListener.INSTANCE);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
                {
                    // Completion is ignored; nothing in this class waits for the Google SDK to
                    // finish its setup.
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus)
                    {

                    }
                });
    }
}
