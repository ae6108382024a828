/*
 * Picks the ad network by comparing MyApplication.interstitialAdNetwork with "admob", "facebook"
 * and "applovin", then starts one interstitial load on that network. Each branch wraps the
 * progress dialog in that network's AdDismissCallback and hands it to a listener that shows the ad
 * once it loads and runs the callback when the ad closes or fails. The task keeps no state beyond
 * the activity and dialog given to its constructor, and run returns as soon as the load has
 * started.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanreno.emojigif.MyApplication;

/**
 * Loads and shows one interstitial from the network named in interstitialAdNetwork. The
 * progress dialog is dismissed when the ad closes or fails.
 */
public class AdLoaderTask implements Runnable {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    @Override
    public void run() {
        // equalsIgnoreCase makes the match case-insensitive, so "AdMob" or "ADMOB" also selects
        // this branch.
        if (MyApplication.interstitialAdNetwork.equalsIgnoreCase("admob")) {
            AdMobHolder.AdDismissCallback callback = new AdMobHolder.AdDismissCallback() {
                @Override
                public void onDismiss() {
                    progressDialog.dismiss();
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(activity, MyApplication.admobInterstitialAdUnitId, request, new AdMobLoadCallback(activity, callback));
        } else if (MyApplication.interstitialAdNetwork.equalsIgnoreCase("facebook")) {
            FacebookAdHolder.AdDismissCallback callback = new FacebookAdHolder.AdDismissCallback() {
                @Override
                public void onDismiss() {
                    progressDialog.dismiss();
                }
            };
            // The listener keeps this ad object so it can call show() on it once loading
            // completes.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MyApplication.facebookInterstitialPlacementId);
            FacebookInterstitialListener listener = new FacebookInterstitialListener(callback, interstitialAd);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if (MyApplication.interstitialAdNetwork.equalsIgnoreCase("applovin")) {
            MaxAdHolder.AdDismissCallback callback = new MaxAdHolder.AdDismissCallback() {
                @Override
                public void onDismiss() {
                    progressDialog.dismiss();
                }
            };
            // The ad is stored in MaxAdHolder first, because MaxInterstitialListener reads it from
            // there to show it.
            try {
                (MaxAdHolder.interstitialAd = new MaxInterstitialAd(MyApplication.applovinInterstitialAdUnitId, activity)).setListener(new MaxInterstitialListener(callback));
                MaxAdHolder.interstitialAd.loadAd();
            } catch (Exception e) {}
        } else {
            // With no known network no listener will ever fire, so the dialog is dismissed right
            // here.
            progressDialog.dismiss();
        }
    }

    public AdLoaderTask(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
