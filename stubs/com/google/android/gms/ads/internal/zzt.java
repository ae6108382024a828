// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal;

import android.graphics.Bitmap;

public class zzt {
    public static zzt zzu() {
        return new zzt();
    }

    public static Object zzp() {
        return null;
    }

    public Bitmap zza(Object key) {
        return null;
    }
}
