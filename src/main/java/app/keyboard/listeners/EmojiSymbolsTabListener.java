/*
 * Click handler that moves the IME's emoji pager to page index 8, the ninth page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiSymbolsTabListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiSymbolsTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.emojiPager.setCurrentItem(8);
    }
}
