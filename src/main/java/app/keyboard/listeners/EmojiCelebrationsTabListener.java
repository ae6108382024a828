/*
 * Moves the emoji pager of the shared SimpleIME to page 6 when the view it is attached to is
 * clicked; the index is fixed in code.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiCelebrationsTabListener implements View.OnClickListener {

    public final SimpleIME ime;

    public EmojiCelebrationsTabListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View v) {
        this.ime.emojiPager.setCurrentItem(6);
    }

}
