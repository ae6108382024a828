// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class fc0 {
    public static void zzj(String message) {
    }

    public static void zzh(String message, Throwable error) {
    }
}
