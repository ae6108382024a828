/*
 * Forwards reward queries over a binder: getType sends transaction code 1 and reads a string, and
 * getAmount sends code 2 and reads an int. Each call obtains a request parcel, transacts through
 * RemoteProxy, reads one value and recycles the reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements RewardItem {

    public RewardItemProxy (IBinder instance){
        super(instance, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel parcel = obtainParcel();

        parcel = transact(2, parcel);
        int result = parcel.readInt();

        parcel.recycle();

        return result;
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel parcel = obtainParcel();

        parcel = transact(1, parcel);
        String result = parcel.readString();

        parcel.recycle();

        return result;
    }
}
