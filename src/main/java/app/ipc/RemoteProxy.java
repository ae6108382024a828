/*
 * Client-side holder for a remote binder and its interface descriptor, where asBinder() hands back
 * the wrapped binder as given.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor){
        this.binder=binder;
        this.descriptor=descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }




}
