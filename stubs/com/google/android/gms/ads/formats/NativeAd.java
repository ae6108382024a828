// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeAd {
    public abstract static class AdChoicesInfo {
        public abstract List<Image> getImages();

        public abstract CharSequence getText();
    }

    public abstract static class Image {
    }
}
