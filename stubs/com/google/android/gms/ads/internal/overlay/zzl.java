// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzl {
    public Context c;
    public OverlayInfo d;

    public static class OverlayInfo {
        public BackgroundOptions zzo;
    }

    public static class BackgroundOptions {
        public Object zzf;
        public boolean zzd;
        public float zze;
    }
}
