/*
 * Switches the IME's panel area to emoji: it shows emojiRelativeLayout, hides the message,
 * more-settings, language, custom and main keyboard layouts, and clears the flags that track which
 * other panel is open.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class ShowEmojiPanelClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowEmojiPanelClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.emojiRelativeLayout.setVisibility(View.VISIBLE);
        // These flags are static on SimpleIME, so clearing them affects every instance, not just
        // ime.
        SimpleIME.isMoreSettingOpen = false;
        SimpleIME.isSymbolKeyboardOpen = false;
        SimpleIME.isMessagePanelOpen = false;
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        ime.customKbdLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
    }
}
