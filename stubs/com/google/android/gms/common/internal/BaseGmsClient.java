// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class BaseGmsClient {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    /**
     * Never connects here, so isConnected stays false.
     */
    public void checkAvailabilityAndConnect() {
    }
}
