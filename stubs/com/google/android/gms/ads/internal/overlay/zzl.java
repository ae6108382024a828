// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzl {
    public Context c;
    public a_2 d;

    public static class a_2 {
        public b_2 zzo;
    }

    public static class b_2 {
        public Object zzf;
        public boolean zzd;
        public float zze;
    }
}
