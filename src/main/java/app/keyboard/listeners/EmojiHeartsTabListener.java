/*
 * Click handler that moves the given SimpleIME's emoji pager to page index 1, the second page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiHeartsTabListener implements View.OnClickListener{
    public final SimpleIME ime;

    public EmojiHeartsTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(1);
    }
}
