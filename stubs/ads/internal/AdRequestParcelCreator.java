// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
