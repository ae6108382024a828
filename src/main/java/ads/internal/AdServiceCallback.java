/*
 * Binder callback interface whose two calls may throw RemoteException when crossing processes.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceCallback extends IInterface {
    void onFinished() throws RemoteException;

    void onMessage(String message) throws RemoteException;
}
