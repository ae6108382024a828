// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class jh0 implements Runnable {
    public jh0(AdSessionBase session) {
    }

    @Override
    public void run() {
    }
}
