/*
 * Both methods take the calling activity and run on the main thread. showBanner chooses one of
 * three ad SDKs by comparing MyApplication.adNetwork without regard to case. It builds that SDK's
 * banner view, adds it to the activity's banner_container and starts the load. A name that matches
 * none of the three adds nothing. showInterstitial needs no container: it covers the screen with a
 * dialog and leaves the rest to AdLoaderTask.
 */
package helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanreno.emojigif.MyApplication;
import com.lanreno.emojigif.R;

import app.ads.MaxAdHolder;
import app.ads.AdLoaderTask;
import app.ads.AdMobFailureListener;
import app.ads.NoOpMaxAdViewListener;

/**
 * Ads around the screens: showBanner puts the banner of MyApplication.adNetwork into the screen's
 * banner_container; showInterstitial shows a progress dialog while AdLoaderTask loads and shows an
 * interstitial, which dismisses the dialog when the ad closes or fails.
 */
public class AdHelper {

    public static void showBanner(Activity activity) {
        FrameLayout container = activity.findViewById(R.id.banner_container);
        if (MyApplication.adNetwork.equalsIgnoreCase("admob")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(MyApplication.admobBannerAdUnitId);
            adView.setAdListener(new AdMobFailureListener());
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (MyApplication.adNetwork.equalsIgnoreCase("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                    MyApplication.facebookBannerPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        } else if (MyApplication.adNetwork.equalsIgnoreCase("applovin")) {
            // The banner is kept in the static MaxAdHolder.adView, so each call replaces the view
            // held there.
            MaxAdHolder.adView = new MaxAdView(MyApplication.applovinBannerAdUnitId, activity);
            MaxAdHolder.adView.setListener(new NoOpMaxAdViewListener());
            container.addView(MaxAdHolder.adView);
            MaxAdHolder.adView.loadAd();
        }
    }

    public static void showInterstitial(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_ad));
        // The dialog can't be cancelled, so it stays up until AdLoaderTask dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The loader runs in a later main-thread message, after the current one that shows the
        // dialog has returned.
        new Handler(Looper.getMainLooper()).post(new AdLoaderTask(activity, progressDialog));
    }
}
