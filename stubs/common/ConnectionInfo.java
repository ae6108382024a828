// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package common;

import android.os.Parcelable;

public class ConnectionInfo {
    public static Parcelable.Creator<ConnectionInfo> CREATOR;
}
