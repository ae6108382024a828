// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void b(Parcel parcel) {
    }

    public static void writeTypedObject(Parcel parcel, Object value) {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
    }
}
