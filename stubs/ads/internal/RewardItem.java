// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.RemoteException;

public interface RewardItem {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
