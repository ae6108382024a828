// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public class Status {
    public static Parcelable.Creator<Status> CREATOR;
}
