// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.IBinder;

public class NativeAdImageProxy extends app.ipc.RemoteProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
