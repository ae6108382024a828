package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

/**
 * Returns the emoji pager to its first page.
 */
public class ShowFirstPageListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowFirstPageListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(0);
    }
}
