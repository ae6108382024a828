// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package com.applovin.impl.adview;

import android.os.Parcel;

public class z_2 {
    public static v4.a_2 a(Parcel data, Parcel source) {
        return null;
    }
}
