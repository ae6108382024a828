/*
 * Returns the IME to its letter keyboard. It resets the 123 key image, clears all three panel
 * flags, shows the keyboard and custom keyboard layouts, hides the other panels and then calls
 * reloadKeyboard.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

public class ShowLetterKeyboardClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowLetterKeyboardClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.keyLabel123.setImageResource(R.mipmap.iv_km_123);
        // Clearing all three flags means the next tap on the message or more-settings toggle opens
        // that panel instead of closing it.
        SimpleIME.isMessagePanelOpen = false;
        SimpleIME.isSymbolKeyboardOpen = false;
        SimpleIME.isMoreSettingOpen = false;
        this.ime.moreSettingLayout.setVisibility(View.GONE);
        this.ime.selectedLanguageLayout.setVisibility(View.GONE);
        this.ime.keyboardLayout.setVisibility(View.VISIBLE);
        this.ime.customKbdLayout.setVisibility(View.VISIBLE);
        this.ime.defaultMsgLayout.setVisibility(View.GONE);
        this.ime.emojiRelativeLayout.setVisibility(View.GONE);
        this.ime.reloadKeyboard();
    }
}
