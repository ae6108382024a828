// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeAdImageImpl extends NativeAd.Image {
    public NativeAdImageImpl(NativeAdImage image) {
    }
}
