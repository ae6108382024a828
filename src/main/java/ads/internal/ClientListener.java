/*
 * Callback receiving a zzs client event; its parameters are non-null by default.
 */
package ads.internal;

import com.google.android.gms.ads.internal.client.zzs;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ClientListener {
    void onClientEvent(zzs data);
}
