package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

/**
 * Switches the emoji pager to page index 6.
 */
public class Tab6Listener implements View.OnClickListener {

    public final SimpleIME ime;

    /**
     * Keeps the input method service whose pager this tab controls.
     */
    public Tab6Listener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View v) {
        this.ime.emojiPager.setCurrentItem(6);
    }

}
