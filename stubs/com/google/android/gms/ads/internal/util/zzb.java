// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public abstract void zza();
}
