// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

public class GoogleSignInAccount {
    public static Parcelable.Creator<GoogleSignInAccount> CREATOR;
}
