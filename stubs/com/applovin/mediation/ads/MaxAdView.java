package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for AppLovin MAX's banner view (not available here): no network; a load reports an empty ad as loaded. */
public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back inside loadAd; the SDK reports only after an asynchronous network load.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(new MaxAd() {
            });
        }
    }
}
