/*
 * Server-side binder stub that decodes numbered transactions and forwards each one to the matching
 * method of NativeCustomTemplateAdImpl. Arguments are read from data in the order the caller wrote
 * them. For every handled code, the reply starts with writeNoException followed by the result as a
 * string, string list, interface or int. Codes 1 through 16 are handled, and any other code
 * returns false.
 */
package ads.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends RemoteStub implements NativeCustomTemplateAd {
    /**
     * Registers this interface descriptor with the stub, and callers must use the same descriptor.
     */
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * Every handled branch casts this object to NativeCustomTemplateAdImpl, so any other subclass
     * throws ClassCastException once a transaction arrives. Code numbers form the wire contract
     * with the client proxy, and renumbering them breaks existing callers.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String argument = data.readString();
            ParcelHelper.b(data);
            // Codes 1, 2 and 5 read one string argument before calling the implementation.
            String text = ((NativeCustomTemplateAdImpl) this).n1(argument);
            reply.writeNoException();
            reply.writeString(text);
            return true;
        } else if (code == 2) {
            String argument = data.readString();
            ParcelHelper.b(data);
            IInterface result = ((NativeCustomTemplateAdImpl) this).v(argument);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, result);
            return true;
        } else if (code == 3) {
            List names = ((NativeCustomTemplateAdImpl) this).zzk();
            reply.writeNoException();
            reply.writeStringList(names);
            return true;
        } else if (code == 4) {
            String text = ((NativeCustomTemplateAdImpl) this).zzi();
            reply.writeNoException();
            reply.writeString(text);
            return true;
        } else if (code == 5) {
            String argument = data.readString();
            ParcelHelper.b(data);
            ((NativeCustomTemplateAdImpl) this).zzn(argument);
            reply.writeNoException();
            return true;
        } else if (code == 6) {
            ((NativeCustomTemplateAdImpl) this).zzo();
            reply.writeNoException();
            return true;
        } else if (code == 7) {
            IInterface result = ((NativeCustomTemplateAdImpl) this).zze();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, result);
            return true;
        } else if (code == 8) {
            ((NativeCustomTemplateAdImpl) this).zzl();
            reply.writeNoException();
            return true;
        } else if (code != 9) {
            if (code == 10) {
                // Codes 10 and 14 unwrap an object wrapper from the parcel. Code 10 returns the
                // boolean result as 1 or 0.
                v4.a_2 wrapper = com.applovin.impl.adview.z_2.a(data, data);
                boolean handled = ((NativeCustomTemplateAdImpl) this).q(wrapper);
                reply.writeNoException();
                reply.writeInt(handled ? 1 : 0);
                return true;
            } else if (code == 11) {
                // Code 11 never reaches the implementation and always replies with a null
                // interface.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, (IInterface) null);
                return true;
            } else if (code == 12) {
                boolean zzq = ((NativeCustomTemplateAdImpl) this).zzq();
                reply.writeNoException();
                // Booleans are written as ints, 1 for true and 0 for false, so the caller must
                // read an int.
                reply.writeInt(zzq ? 1 : 0);
                return true;
            } else if (code == 13) {
                boolean zzs = ((NativeCustomTemplateAdImpl) this).zzs();
                reply.writeNoException();
                reply.writeInt(zzs ? 1 : 0);
                return true;
            } else if (code == 14) {
                v4.a_2 wrapper = com.applovin.impl.adview.z_2.a(data, data);
                ((NativeCustomTemplateAdImpl) this).t1(wrapper);
                reply.writeNoException();
                return true;
            } else if (code == 15) {
                ((NativeCustomTemplateAdImpl) this).zzm();
                reply.writeNoException();
                return true;
            } else if (code != 16) {
                // Unknown codes return false so the caller can fall back to default transaction
                // handling.
                return false;
            } else {
                IInterface result = ((NativeCustomTemplateAdImpl) this).zzf();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            }
        } else {
            // Code 9 ends up here, because the code != 9 test above sends every other code into
            // the inner chain.
            IInterface result = ((NativeCustomTemplateAdImpl) this).zzh();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, result);
            return true;
        }
    }
}
