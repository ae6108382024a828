/*
 * Moves the emoji pager of the shared SimpleIME to page 4 when the view it is attached to is
 * clicked; the index is fixed in code.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiFoodTabListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiFoodTabListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View v) {
        this.ime.emojiPager.setCurrentItem(4);
    }

}
