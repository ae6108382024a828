package app.keyboard.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanreno.emojigif.MyApplication;

/**
 * Config error listener: a failed fetch or a malformed body leaves the settings at their
 * defaults. It keeps no state and ignores the application.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public ConfigErrorListener(MyApplication application) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs the error under the MyApplication tag. This listener does no retry.
        Log.w("MyApplication", "config not loaded, keeping defaults: " + error);
    }
}
