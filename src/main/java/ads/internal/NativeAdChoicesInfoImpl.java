/*
 * Adapts a remote AdChoices info object to the public NativeAd.AdChoicesInfo type. The constructor
 * reads the text and images once through the remote interface and caches them, so the getters make
 * no remote calls.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdChoicesInfoImpl extends NativeAd.AdChoicesInfo {
    public final List images = new ArrayList();
    public final RemoteAdChoicesInfo remoteInfo;
    public String text;

    public NativeAdChoicesInfoImpl(RemoteAdChoicesInfo remoteInfo) {
        NativeAdImage image;
        this.remoteInfo = remoteInfo;
        // If reading the text throws RemoteException, the error is logged and the text becomes the
        // empty string, so getText does not return null for that failure.
        try {
            this.text = remoteInfo.zzg();
        } catch (RemoteException e) {
            AdLog.zzh("", e);
            this.text = "";
        }
        try {
            // Only IBinder entries are turned into images; any other entry type is skipped.
            for (Object obj : remoteInfo.zzh()) {
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        // A binder in the same process returns its local NativeAdImage directly;
                        // otherwise the binder is wrapped in a proxy. Either way the result is
                        // wrapped in NativeAdImageImpl.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeAdImage) {
                            image = (NativeAdImage) queryLocalInterface;
                        } else {
                            image = new NativeAdImageProxy(iBinder);
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImageImpl(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.zzh("", e);
        }
    }

    /**
     * Returns the live cached list rather than a copy.
     */
    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
