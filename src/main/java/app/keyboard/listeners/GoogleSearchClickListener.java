/*
 * Click handler that opens the GoogleSearch activity through ActivityLauncher, passing the IME's
 * application context rather than the service itself.
 */
package app.keyboard.listeners;

import android.view.View;

import app.keyboard.util.ActivityLauncher;

import com.lanreno.emojigif.GoogleSearch;
import com.lanreno.emojigif.SimpleIME;

public class GoogleSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public GoogleSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.launch(ime.getApplicationContext(), GoogleSearch.class);
    }
}
