// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class xd {
    public xd(String descriptor) {
    }

    public abstract boolean B(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
