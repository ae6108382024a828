/*
 * Switches the keyboard service's emoji pager to page index 7 when this tab view is clicked.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiObjectsTabListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiObjectsTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.emojiPager.setCurrentItem(7);
    }
}
