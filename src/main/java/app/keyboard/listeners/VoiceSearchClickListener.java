/*
 * Click handler that opens the VoiceSearch activity through ActivityLauncher, passing the IME's
 * application context rather than the service itself.
 */
package app.keyboard.listeners;

import android.view.View;

import app.keyboard.util.ActivityLauncher;

import com.lanreno.emojigif.SimpleIME;
import com.lanreno.emojigif.VoiceSearch;

public class VoiceSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public VoiceSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.launch(ime.getApplicationContext(), VoiceSearch.class);
    }
}
