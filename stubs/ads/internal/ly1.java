// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcelable;

public class ly1 {
    public static Parcelable.Creator<ly1> CREATOR;

    public ly1(int version, Object data, int status) {
    }
}
