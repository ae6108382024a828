// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class iu0 implements ListenerSet.ListenerCall {
    public iu0(boolean flag) {
    }

    @Override
    public void call(Object listener) {
    }
}
