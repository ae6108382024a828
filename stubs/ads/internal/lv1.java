// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class lv1 {
    public a_2 c;

    public interface a_2 {
        void zza(String message);
    }
}
