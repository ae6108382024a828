/*
 * Opens the MainPage screen when the button is clicked, launching it through ActivityLauncher with
 * the input method service's application context, not the view's.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.MainPage;
import com.lanreno.emojigif.SimpleIME;

import app.keyboard.util.ActivityLauncher;

public class OpenMainPageButtonListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenMainPageButtonListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), MainPage.class);
    }
}
