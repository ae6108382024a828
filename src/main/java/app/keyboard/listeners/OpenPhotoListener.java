/*
 * Opens the Photo screen on click, launching it through ActivityLauncher with the input method
 * service's application context rather than the view's context.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.Photo;
import com.lanreno.emojigif.SimpleIME;

import app.keyboard.util.ActivityLauncher;

public class OpenPhotoListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenPhotoListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Photo.class);
    }
}
