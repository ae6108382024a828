// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub {
    public RemoteStub(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
