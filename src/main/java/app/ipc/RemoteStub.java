/*
 * Receives binder calls for sign-in callbacks and dispatches them by transaction code. Each known
 * code reads its typed payload off the parcel, but only code 8 acts on it, handing the
 * SignInResponse to the coordinator's handler so it runs off the binder thread. Handled codes
 * reply with no exception, and unknown codes return false.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.SignInCoordinator;
import api.SignInResponseTask;
import common.ConnectionInfo;
import signin.AuthenticationInfo;
import signin.SignInCallbacksStub;
import signin.SignInData;
import signin.SignInResponse;

public class RemoteStub extends Binder implements IInterface{
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface in the
     * same process returns it directly instead of a proxy.
     */
    public RemoteStub(String descriptor) {
        this.attachInterface(this,descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range are offered to Binder first; the rest must carry our descriptor
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder declines the code, it reaches the switch, matches no case and returns
            // false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws if the caller wrote a different descriptor token at the head
            // of the parcel.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast requires this object to be a SignInCallbacksStub, and code 8 further requires
        // it to be a SignInCoordinator.
        SignInCallbacksStub callbacks = (SignInCallbacksStub) this;
        // most payloads are only read off the parcel and ignored
        switch (code) {
            case 3: {
                // Fields must be read in the order the sender wrote them.
                ConnectionInfo connectionInfo = ParcelCodec.readTypedObject(data, ConnectionInfo.CREATOR);
                AuthenticationInfo authenticationInfo = ParcelCodec.readTypedObject(data, AuthenticationInfo.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = ParcelCodec.readTypedObject(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = ParcelCodec.readTypedObject(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelCodec.readTypedObject(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResponse response = ParcelCodec.readTypedObject(data, SignInResponse.CREATOR);
                SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                coordinator.handler.post(new SignInResponseTask(coordinator, response));//-----异步
                break;
            }
            case 9: {
                SignInData signInData = ParcelCodec.readTypedObject(data, SignInData.CREATOR);
                break;
            }
            default:
                return false;
        }
        // The calling side reads this exception header first, so it must be written before
        // returning true.
        reply.writeNoException();
        return true;
    }


}
