// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class zzw {
    public String a;
    public Object b;
    public boolean e;

    public void a(String event) {
    }

    public void b(String event, Map params) {
    }
}
