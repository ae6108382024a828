package app.keyboard.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lanreno.emojigif.SimpleIME;

/**
 * Holding backspace deletes text repeatedly every 100 ms until the finger lifts.
 */
public class BackspaceRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public BackspaceRepeatTouchListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ime.repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        int count = 1;
                        int after = 0;
                        // Reads only one character before the cursor; an empty result means the
                        // cursor is at the start, so nothing is deleted.
                        String before = (String) SimpleIME.currentInputConnection.getTextBeforeCursor(count, after);
                        if (!before.isEmpty()) {
                            // Deletes two chars when the previous one is neither an identifier start nor left-to-right.
                            if (!Character.isUnicodeIdentifierStart(before.charAt(0)) && Character.getDirectionality(before.charAt(0)) == 0) {
                                count = 2;
                            }
                            SimpleIME.currentInputConnection.deleteSurroundingText(count, after);
                        }
                        // Reposts even when nothing was deleted, so the loop runs until ACTION_UP.
                        ime.handler.postDelayed(this, 100);
                    }
                };
                ime.repeatRunnable.run();
                return true;
            }

            case MotionEvent.ACTION_UP: {
                ime.handler.removeCallbacks(ime.repeatRunnable);
                return true;
            }

            default: {
                return false;
            }
        }
    }
}
