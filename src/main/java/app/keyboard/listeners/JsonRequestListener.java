package app.keyboard.listeners;

import com.lanreno.emojigif.MyApplication;

import org.json.JSONObject;

/**
 * Listener for JSON responses; it keeps no state and ignores the application.
 */
public class JsonRequestListener implements d2.q_2.b_2<JSONObject> {
    public JsonRequestListener(MyApplication application) {
    }
}
