/*
 * Click handler that moves the given SimpleIME's emoji pager to page index 3, the fourth page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiAnimalsTabListener implements View.OnClickListener{
    public final SimpleIME ime;

    public EmojiAnimalsTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(3);
    }
}
