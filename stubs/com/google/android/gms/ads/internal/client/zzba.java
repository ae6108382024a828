// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static zzba zzc() {
        return new zzba();
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
