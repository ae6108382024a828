// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
