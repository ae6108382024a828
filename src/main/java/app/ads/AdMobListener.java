/*
 * AdMob ad listener whose click and load-failure overrides only call the base AdListener methods,
 * so it behaves like a plain AdListener.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobListener extends AdListener {
    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
