// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class rk implements nu0.a_2 {
    public rk(boolean flag) {
    }

    @Override
    public void a(Object listener) {
    }
}
