/*
 * Click handler that passes the IME's application context and the AddStatus class to
 * ActivityLauncher.openActivity, leaving the panel flags and layouts as they are.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.AddStatus;
import com.lanreno.emojigif.SimpleIME;

import app.keyboard.util.ActivityLauncher;

public class StatusOpenClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public StatusOpenClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.openActivity(ime.getApplicationContext(), AddStatus.class);
    }
}
