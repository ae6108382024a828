// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package api;

import signin.SignInResponse;

public class SignInResponseTask implements Runnable {
    public SignInResponseTask(SignInCoordinator coordinator, SignInResponse response) {
    }

    @Override
    public void run() {
    }
}
