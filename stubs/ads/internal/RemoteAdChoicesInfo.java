// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.RemoteException;

import java.util.List;

public interface RemoteAdChoicesInfo {
    String zzg() throws RemoteException;

    List zzh() throws RemoteException;
}
