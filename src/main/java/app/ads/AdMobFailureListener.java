/*
 * AdMob ad listener whose only override, for load failure, just defers to the base AdListener.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
