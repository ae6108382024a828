/*
 * Click handler that moves the given SimpleIME's emoji pager to page index 2, the third page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiHandsTabListener implements View.OnClickListener{
    public final SimpleIME ime;

    public EmojiHandsTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(2);
    }
}
