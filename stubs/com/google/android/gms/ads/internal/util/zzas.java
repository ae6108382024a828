// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzas {
    public zzas(Context context, String appKey) {
    }

    public void zzo(String packageName) {
    }

    public void zzn(String appVersion) {
    }

    public void zzm(MotionEvent event) {
    }
}
