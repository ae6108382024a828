// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.View;

public class zzr extends View {
    public View c;

    public zzr(Context context) {
        super(context);
    }
}
