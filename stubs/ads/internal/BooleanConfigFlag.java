// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class BooleanConfigFlag extends ConfigFlag {
    public static BooleanConfigFlag create(String name, boolean defaultValue) {
        return new BooleanConfigFlag();
    }
}
