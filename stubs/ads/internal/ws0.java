// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class ws0 {
    public ws0(vr0 clock) {
    }

    public void c() {
    }

    public void a() throws InterruptedException {
    }
}
