// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class ConditionVariable {
    public ConditionVariable(vr0 clock) {
    }

    public void close() {
    }

    public void block() throws InterruptedException {
    }
}
