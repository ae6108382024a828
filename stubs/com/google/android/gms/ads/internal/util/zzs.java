// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}
