/*
 * Provider whose zzb returns the parent's d field, cast to zzbh on every call.
 */
package ads.internal;

import com.google.android.gms.ads.internal.client.zzbh;

public final class ClientProvider implements vp2 {
    public final ix0 parent;

    public ClientProvider(ix0 parent) {
        this.parent = parent;
    }

    @Override
    public final Object zzb() {
        return (zzbh) this.parent.d;
    }
}
