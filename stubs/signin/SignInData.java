// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package signin;

import android.os.Parcelable;

public class SignInData {
    public static Parcelable.Creator<SignInData> CREATOR;
}
