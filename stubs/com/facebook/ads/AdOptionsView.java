package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Meta Audience Network (not available here): the AdChoices view of a native ad. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
