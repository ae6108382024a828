// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package parcelutil;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    public static int beginObjectHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /**
     * Each write here ignores writeNull, so a null value writes nothing, whereas the SDK's
     * SafeParcelWriter writes an empty field header for it when writeNull is true.
     */
    public static void writeBundle(Parcel out, int id, Bundle value, boolean writeNull) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeBundle(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            value.writeToParcel(out, flags);
            finishObjectHeader(out, start);
        }
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeString(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeList(Parcel out, int id, List value, boolean writeNull) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeList(value);
            finishObjectHeader(out, start);
        }
    }
}
