package app.keyboard.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lanreno.emojigif.SimpleIME;

/**
 * Holding backspace deletes text repeatedly, after 400 ms every 100 ms, until the finger lifts.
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
                        // Reads only one character before the cursor; an empty or null result
                        // means there is nothing to delete.
                        CharSequence before = SimpleIME.currentInputConnection.getTextBeforeCursor(count, after);
                        if (!TextUtils.isEmpty(before)) {
                            // Deletes two chars when the previous one is the second half of a surrogate pair (an emoji).
                            if (Character.isLowSurrogate(before.charAt(0))) {
                                count = 2;
                            }
                            SimpleIME.currentInputConnection.deleteSurroundingText(count, after);
                        }
                        // Reposts even when nothing was deleted, so the loop runs until the touch ends.
                        ime.handler.postDelayed(this, 100);
                    }
                };
                ime.repeatRunnable.run();
                // The first repeat waits 400 ms, so a tap deletes once.
                ime.handler.removeCallbacks(ime.repeatRunnable);
                ime.handler.postDelayed(ime.repeatRunnable, 400);
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ime.handler.removeCallbacks(ime.repeatRunnable);
                return true;
            }

            default: {
                return false;
            }
        }
    }
}
