// Stand-in for a shrunk library type used only by SplashActivity (and ads/internal ProviderFactory); called members only.
package e;

public class t_2 {
    public t_2(int kind) {
    }
}
