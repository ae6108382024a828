package app.keyboard.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanreno.emojigif.MyApplication;

/**
 * Error listener for requests: a failed fetch or a malformed body leaves the settings at their
 * defaults. It keeps no state and ignores the application.
 */
public class ImageRequestListener implements Response.ErrorListener {
    public ImageRequestListener(MyApplication application) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("MyApplication", "config not loaded, keeping defaults: " + error);
    }
}
