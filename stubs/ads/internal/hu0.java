// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class hu0 implements ListenerSet.ListenerCall {
    public hu0(ap event) {
    }

    @Override
    public void call(Object listener) {
    }
}
