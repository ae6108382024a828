/*
 * Click handler that moves the IME's emoji pager to its first page, index 0.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class EmojiFacesTabListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiFacesTabListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(0);
    }
}
