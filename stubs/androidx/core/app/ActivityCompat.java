// Stand-in for AndroidX ActivityCompat: forwards to the framework Activity's permission methods.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /**
     * Calls the API 23 framework method directly; AndroidX ActivityCompat also answers requests on
     * older versions.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
