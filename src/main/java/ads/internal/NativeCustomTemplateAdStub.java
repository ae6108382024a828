package ads.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends xd implements kv {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean B(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String readString = data.readString();
            // Consumes the trailing parcel data after the string so the stream stays aligned.
            yd.b(data);
            String text = ((p11) this).n1(readString);
            reply.writeNoException();
            reply.writeString(text);
            return true;
        } else if (code == 2) {
            String readString2 = data.readString();
            yd.b(data);
            IInterface result = ((p11) this).v(readString2);
            reply.writeNoException();
            // Writes the interface's binder, or null when the result is null.
            yd.e(reply, result);
            return true;
        } else if (code == 3) {
            List names = ((p11) this).zzk();
            reply.writeNoException();
            reply.writeStringList(names);
            return true;
        } else if (code == 4) {
            String text = ((p11) this).zzi();
            reply.writeNoException();
            reply.writeString(text);
            return true;
        } else if (code == 5) {
            String readString3 = data.readString();
            yd.b(data);
            ((p11) this).zzn(readString3);
            reply.writeNoException();
            return true;
        } else if (code == 6) {
            ((p11) this).zzo();
            reply.writeNoException();
            return true;
        } else if (code == 7) {
            IInterface result = ((p11) this).zze();
            reply.writeNoException();
            yd.e(reply, result);
            return true;
        } else if (code == 8) {
            ((p11) this).zzl();
            reply.writeNoException();
            return true;
        } else if (code != 9) {
            // Code 9 is handled in the final else branch and returns the zzh() result.
            if (code == 10) {
                // Codes 10 and 14 unwrap an object wrapper from the parcel before passing it on.
                v4.a_2 wrapper = com.applovin.impl.adview.z_2.a(data, data);
                boolean handled = ((p11) this).q(wrapper);
                reply.writeNoException();
                // Booleans cross the binder as ints, 1 for true and 0 for false.
                reply.writeInt(handled ? 1 : 0);
                return true;
            } else if (code == 11) {
                // Code 11 always replies with a null interface without calling the implementation.
                reply.writeNoException();
                yd.e(reply, (IInterface) null);
                return true;
            } else if (code == 12) {
                boolean zzq = ((p11) this).zzq();
                reply.writeNoException();
                reply.writeInt(zzq ? 1 : 0);
                return true;
            } else if (code == 13) {
                boolean zzs = ((p11) this).zzs();
                reply.writeNoException();
                reply.writeInt(zzs ? 1 : 0);
                return true;
            } else if (code == 14) {
                v4.a_2 wrapper = com.applovin.impl.adview.z_2.a(data, data);
                ((p11) this).t1(wrapper);
                reply.writeNoException();
                return true;
            } else if (code == 15) {
                ((p11) this).zzm();
                reply.writeNoException();
                return true;
            } else if (code != 16) {
                return false;
            } else {
                IInterface result = ((p11) this).zzf();
                reply.writeNoException();
                yd.e(reply, result);
                return true;
            }
        } else {
            IInterface result = ((p11) this).zzh();
            reply.writeNoException();
            yd.e(reply, result);
            return true;
        }
    }
}
