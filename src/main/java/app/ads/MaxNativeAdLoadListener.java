/*
 * Puts a loaded AppLovin MAX native ad view into the given FrameLayout, replacing whatever it
 * held, at full width and the native_height dimension. The ad is recorded in MaxAdHolder.nativeAd
 * so that the next load can destroy it through MaxAdHolder.nativeAdLoader. Click and failure
 * events only call the base class.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lanreno.emojigif.R;

public class MaxNativeAdLoadListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Activity activity;

    public MaxNativeAdLoadListener(FrameLayout container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // The previous native ad is destroyed before it is replaced, so MaxAdHolder keeps only one.
        if (MaxAdHolder.nativeAd != null) {
            MaxAdHolder.nativeAdLoader.destroy(MaxAdHolder.nativeAd);
        }

        // Save ad for cleanup.
        MaxAdHolder.nativeAd = ad;
        container.removeAllViews();
        // The height comes from a dimension resource converted to whole pixels for this screen's
        // density, so the ad keeps the same physical height on any device.
        int nativeHeight = activity.getResources().getDimensionPixelSize(R.dimen.native_height);
        maxNativeAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                nativeHeight));
        container.addView(maxNativeAdView);
    }
}
