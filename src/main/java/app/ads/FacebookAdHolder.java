/*
 * Holds one static Facebook native ad slot and declares the dismiss hook interface.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.NativeAd;

public class FacebookAdHolder extends Activity {
    public static NativeAd nativeAd;

    public interface AdDismissCallback {
        void onDismiss();
    }
}
