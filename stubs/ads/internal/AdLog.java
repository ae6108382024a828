// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class AdLog {
    public static void zzj(String message) {
    }

    public static void zzh(String message, Throwable error) {
    }
}
