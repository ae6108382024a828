/*
 * Toggles between the symbol keyboard and the normal one when the 123 key is pressed. It reads and
 * writes static flags on SimpleIME that other keyboard code shares, and swaps the key's icon. It
 * ends by showing only the key layouts and hiding the message, settings, language and emoji
 * panels.
 */
package app.keyboard.listeners;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

@SuppressWarnings("deprecation")
public class SymbolKeyboardToggleListener implements View.OnClickListener {
    public final SimpleIME ime;

    public SymbolKeyboardToggleListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // Both branches start with the settings and message flags cleared and capsMode set to 0.
        SimpleIME.isMoreSettingOpen = false;
        SimpleIME.isMessagePanelOpen = false;
        ime.capsMode = 0;
        // The flag holds the "symbol layout shown" state: false swaps in the 123 layout, true
        // restores the normal keyboard.
        if (!SimpleIME.isSymbolKeyboardOpen) {
            SimpleIME.isSymbolKeyboardOpen = true;
            ime.keyLabel123.setImageResource(R.mipmap.iv_km_123_2);
            // A new Keyboard is built from the 123 XML each time the symbols open, and invalidate
            // forces a redraw with it.
            ime.currentKeyboard = new Keyboard(ime.getApplicationContext(), R.xml.qwerty_123);
            SimpleIME.keyboardView.setKeyboard(ime.currentKeyboard);
            SimpleIME.keyboardView.invalidate();
        } else {
            ime.keyLabel123.setImageResource(R.mipmap.iv_km_123);
            SimpleIME.isSymbolKeyboardOpen = false;
            SimpleIME.isMessagePanelOpen = false;
            SimpleIME.isMoreSettingOpen = false;
            ime.reloadKeyboard();
        }
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        ime.customKbdLayout.setVisibility(View.VISIBLE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.emojiRelativeLayout.setVisibility(View.GONE);
    }
}
