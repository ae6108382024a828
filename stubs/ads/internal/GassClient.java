// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public class GassClient extends BaseGmsClient {
    public GassClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failedListener, int version) {
    }

    public GassService getService() throws DeadObjectException {
        return null;
    }
}
