// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package com.google.android.gms.ads.internal.util;

public class zze {
    public static void zza(String message) {
    }
}
