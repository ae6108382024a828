/*
 * RelativeLayout that passes each intercepted touch event to a zzas built from the app key,
 * package name and app version, unless interceptDisabled is set. It always returns false, so
 * touches are only observed and never taken from the child views.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzas;

public final class TouchBlockingLayout extends RelativeLayout {


    public boolean interceptDisabled;
    public final zzas overlayController;

    public TouchBlockingLayout(Context context, String appKey, String pkgName, String appVersion) {
        super(context);
        overlayController = new zzas(context, appKey);
        overlayController.zzo(pkgName);
        overlayController.zzn(appVersion);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptDisabled) {
            overlayController.zzm(ev);
        }
        return false;
    }
}
