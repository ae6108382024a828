// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    public static <T> T readTypedObject(Parcel source, Parcelable.Creator<T> creator) {
        return source.readInt() == 0 ? null : creator.createFromParcel(source);
    }
}
