// Stand-in for a shrunk AppCompat type used only by the ads/internal fragment (DispatchRunnable); called members only.
package androidx.appcompat.widget;

public class m_2 {
    public m_2(Object event, Object error, int kind) {
    }
}
