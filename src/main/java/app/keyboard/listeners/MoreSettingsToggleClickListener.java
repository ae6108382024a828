/*
 * Toggles the IME's more-settings panel, using the static isMoreSettingOpen flag to choose the
 * branch. Both branches first reset the 123 key image, hide the language layout and clear the
 * message and symbol flags. Opening shows the panel over a hidden custom keyboard. Closing
 * restores the custom keyboard and then calls reloadKeyboard, which opening does not.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

public class MoreSettingsToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public MoreSettingsToggleClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.keyLabel123.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isMessagePanelOpen = false;
        SimpleIME.isSymbolKeyboardOpen = false;
        ime.selectedLanguageLayout.setVisibility(View.GONE);

        // Opening this panel clears the message and symbol flags so that only one panel is marked
        // open.
        if (!SimpleIME.isMoreSettingOpen) {
            SimpleIME.isMoreSettingOpen = true;
            ime.moreSettingLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.customKbdLayout.setVisibility(View.GONE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.emojiRelativeLayout.setVisibility(View.GONE);
        } else {
            SimpleIME.isMoreSettingOpen = false;
            SimpleIME.isMessagePanelOpen = false;
            SimpleIME.isSymbolKeyboardOpen = false;
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.customKbdLayout.setVisibility(View.VISIBLE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            // moreSettingLayout is hidden a second time here, with the same result.
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.emojiRelativeLayout.setVisibility(View.GONE);
            ime.reloadKeyboard();
        }
    }
}
