/*
 * Touch handler for the IME's enter key that performs one press at once on touch-down, then keeps
 * reposting itself on the IME's shared handler until the finger lifts or the touch is cancelled.
 * Its Runnable is stored in ime.repeatRunnable, the same field the space and backspace listeners
 * overwrite, so the up/cancel branch removes whatever runnable that field holds at that moment.
 */
package app.keyboard.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanreno.emojigif.SimpleIME;

/**
 * Holding enter repeats, after 400 ms every 100 ms, either running the editor's action or sending
 * Enter.
 */
public class EnterKeyRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public EnterKeyRepeatTouchListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ime.repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // IME_MASK_ACTION keeps only the action bits of imeOptions and drops flag
                        // bits such as IME_FLAG_NO_ENTER_ACTION, so the comparisons below see the
                        // bare action.
                        int action = ime.getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;
                        // Go, search and send run the editor's action; anything else sends Enter.
                        if (action == EditorInfo.IME_ACTION_GO || action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_SEND) {
                            ime.sendDefaultEditorAction(true);
                        } else {
                            // Only a key-down event for Enter is sent here, with no matching
                            // key-up event.
                            SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                        }
                        // The runnable reposts itself every 100 ms, so only removeCallbacks on up
                        // or cancel ends the loop.
                        ime.handler.postDelayed(this, 100);
                    }
                };
                ime.repeatRunnable.run();
                // The first repeat waits 400 ms, so a tap sends once.
                ime.handler.removeCallbacks(ime.repeatRunnable);
                ime.handler.postDelayed(ime.repeatRunnable, 400);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // This removes pending runs of the stored runnable; a run that is already
                // executing still finishes its single step.
                ime.handler.removeCallbacks(ime.repeatRunnable);
                return true;
            }
            default: {
                // Returning false for move and other actions leaves those events unconsumed.
                return false;
            }
        }
    }
}
