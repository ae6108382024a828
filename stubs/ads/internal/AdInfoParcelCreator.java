// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class AdInfoParcelCreator implements Parcelable.Creator<AdInfoParcel> {
    @Override
    public AdInfoParcel createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AdInfoParcel[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}
