// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class tq2 implements rt2 {
    public a_2 c;

    public static class a_2 {
        public Object p;
    }
}
