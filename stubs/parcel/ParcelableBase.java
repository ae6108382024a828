// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
