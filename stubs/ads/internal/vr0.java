// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class vr0 {
    public static final vr0 a = new vr0();
}
