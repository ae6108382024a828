// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package api;

import android.os.Handler;

public class SignInCoordinator {
    public Handler handler;
}
