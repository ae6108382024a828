// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public class GassService {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel transact(int code, Parcel data) throws RemoteException {
        return Parcel.obtain();
    }
}
