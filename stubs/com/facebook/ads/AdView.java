package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Meta Audience Network's banner view (not available here): no network, stays empty. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
