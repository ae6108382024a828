// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package o4;

import android.os.Bundle;

public class b_2 {
    public interface a_2 {
        void B(Bundle bundle);

        void r(int cause);
    }

    public interface b_3 {
        void y(l4.b_2 result);
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public void checkAvailabilityAndConnect() {
    }
}
