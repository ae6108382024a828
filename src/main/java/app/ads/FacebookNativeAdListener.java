/*
 * Draws a Facebook native ad into the activity's native_ad_container once it loads. Only the ad
 * currently stored in FacebookAdHolder.nativeAd is drawn, so that slot must be set before its load
 * starts. inflateAd makes the facebook_native layout the container's only child, fills the
 * AdChoices area and the text fields, and registers the title and button for clicks. Errors and
 * other events do nothing.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.lanreno.emojigif.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdListener implements NativeAdListener {
    public final Activity activity;

    public FacebookNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = FacebookAdHolder.nativeAd;
        // A callback for an ad that is no longer in the slot, or one that arrives after the slot
        // is cleared, is dropped, so only the latest stored ad is drawn.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        inflateAd(nativeAd, activity);
    }

    private void inflateAd(NativeAd nativeAd, Activity activity) {

        // Clears any earlier view registration of this ad before new views are registered at the
        // end.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Passing false means the container only supplies layout params; the view is added by hand
        // once the old children have been removed.
        LinearLayout adView = (LinearLayout) inflater.inflate(
                R.layout.facebook_native, nativeAdLayout, false);

        // An earlier ad's view is removed so only the new one shows.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        // Fill the AdChoices container
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the AdChoices view first in its container, which was emptied just before.
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView mediaIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set adView elements with data from native ad
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                mediaIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
