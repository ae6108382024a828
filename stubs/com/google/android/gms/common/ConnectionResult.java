// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package com.google.android.gms.common;

public class ConnectionResult {
}
