/*
 * Resets the IME to its letter keyboard state, as ShowLetterKeyboardClickListener does but without
 * calling reloadKeyboard. It then passes the application context and the Theme class to
 * ActivityLauncher.openActivity.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;
import com.lanreno.emojigif.Theme;

import app.keyboard.util.ActivityLauncher;

public class ThemeOpenClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ThemeOpenClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.keyLabel123.setImageResource(R.mipmap.iv_km_123);
        // Clearing the flags first means a later tap on a panel toggle opens that panel instead of
        // closing it.
        SimpleIME.isMessagePanelOpen = false;
        SimpleIME.isSymbolKeyboardOpen = false;
        SimpleIME.isMoreSettingOpen = false;
        this.ime.moreSettingLayout.setVisibility(View.GONE);
        this.ime.selectedLanguageLayout.setVisibility(View.GONE);
        this.ime.keyboardLayout.setVisibility(View.VISIBLE);
        this.ime.customKbdLayout.setVisibility(View.VISIBLE);
        this.ime.defaultMsgLayout.setVisibility(View.GONE);
        this.ime.emojiRelativeLayout.setVisibility(View.GONE);
        ActivityLauncher.openActivity(this.ime.getApplicationContext(), Theme.class);
    }
}
