package app.keyboard.listeners;

import com.lanreno.emojigif.MyApplication;

/**
 * Error listener for requests; it keeps no state and ignores the application.
 */
public class ImageRequestListener implements d2.q_2.a_2 {
    public ImageRequestListener(MyApplication application) {
    }
}
