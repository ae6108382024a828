// Stand-in for a sign-in SDK type used only by the app/ipc fragment; called members only.
package signin;

public interface SignInCallbacksStub {
}
