// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcelable;

public class GassResponse {
    public static Parcelable.Creator<GassResponse> CREATOR;

    public GassResponse(int version, Object data, int status) {
    }
}
