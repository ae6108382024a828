// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class bs2 implements ListenerSet.ListenerCall {
    public bs2(Object event, int kind) {
    }

    @Override
    public void call(Object listener) {
    }
}
