// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class qs extends ConfigFlag {
    public static qs d(String name, boolean defaultValue) {
        return new qs();
    }
}
