package app.keyboard.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lanreno.emojigif.SimpleIME;

/**
 * Holding space types repeated spaces; the runnable is stored on the IME so that release can
 * cancel it.
 */
public class SpaceKeyRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public SpaceKeyRepeatTouchListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Types a space now and, after 400 ms, repeats every 100 ms until the key is released.
                ime.repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        SimpleIME.currentInputConnection.commitText(" ", 1);
                        ime.handler.postDelayed(this, 100);
                    }
                };
                // The first space is typed at once on touch, not after a delay.
                ime.repeatRunnable.run();
                // The first repeat waits 400 ms, so a tap types once.
                ime.handler.removeCallbacks(ime.repeatRunnable);
                ime.handler.postDelayed(ime.repeatRunnable, 400);
                return true;
            }

            // Lifting the finger or a cancelled touch stops the repeat.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ime.handler.removeCallbacks(ime.repeatRunnable);
                return true;
            }

            default:
                return false;
        }
    }
}
