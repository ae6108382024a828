/*
 * Opens the Theme screen on click, launching it through ActivityLauncher with the input method
 * service's application context rather than the view's context.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;
import com.lanreno.emojigif.Theme;

import app.keyboard.util.ActivityLauncher;

public class OpenThemeListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenThemeListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Theme.class);
    }
}
