/*
 * Runs when the AdMob loader has a native ad ready. It builds a NativeAdView in code holding only
 * a headline TextView and binds the ad to it. It then swaps that view into the activity's
 * frame_native container at the height of R.dimen.native_height.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanreno.emojigif.R;

/**
 * Places a loaded AdMob native ad into the main screen's frame_native, replacing any earlier one.
 */
public class AdMobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public AdMobNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout container = activity.findViewById(R.id.frame_native);
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        // Registering the headline view marks it as the ad's headline asset; setNativeAd is called
        // after the asset views are in place.
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad in the frame when a later one loads.
        container.removeAllViews();
        // getDimensionPixelSize converts the dimension to whole pixels for the layout params.
        int nativeHeight = activity.getResources().getDimensionPixelSize(R.dimen.native_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                nativeHeight));
        container.addView(adView);
    }
}
