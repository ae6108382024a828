// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public interface nx2 {
    void c(Object a, Object b, vw2 request, ax2 callback);
}
