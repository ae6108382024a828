// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class gu0 implements ListenerSet.ListenerCall {
    public gu0(ap event) {
    }

    @Override
    public void call(Object listener) {
    }
}
