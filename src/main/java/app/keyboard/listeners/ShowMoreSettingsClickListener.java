/*
 * Shows the more-settings layout after reloading the keyboard without setting isMoreSettingOpen,
 * so the more-settings toggle still treats the panel as closed and will open it again.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class ShowMoreSettingsClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowMoreSettingsClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.reloadKeyboard();
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.VISIBLE);
    }
}
