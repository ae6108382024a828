// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class ListenerEventQueue {
    public void queueEvent(int id, Object task) {
    }

    public void flushEvents() {
    }
}
