// Stand-in for a shrunk library type used only by SplashActivity (and ads/internal ProviderFactory); called members only.
package p6;

public class a1_2 {
    public static e.t_2 b;

    public static ads.internal.y62 C() {
        return null;
    }
}
