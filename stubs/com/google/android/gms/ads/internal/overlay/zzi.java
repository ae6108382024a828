// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.overlay;

import android.graphics.drawable.Drawable;

public class zzi implements Runnable {
    public zzi(Object task, Drawable drawable) {
    }

    @Override
    public void run() {
    }
}
