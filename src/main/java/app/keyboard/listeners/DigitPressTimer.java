/*
 * Countdown timer that, on each tick, writes the remaining whole seconds modulo 60 into the IME's
 * digitPressCount; onFinish is empty, so the last tick's value stays.
 */
package app.keyboard.listeners;

import android.os.CountDownTimer;

import com.lanreno.emojigif.SimpleIME;

public class DigitPressTimer extends CountDownTimer {
    public final SimpleIME ime;

    public DigitPressTimer(SimpleIME ime, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 65,400 ms left this gives 65, which the modulo below
        // stores as 5.
        int seconds = (int) (millisUntilFinished / 1000L);

        // Keeps only the seconds part of the remaining time.
        this.ime.digitPressCount = seconds % 60;
    }

    @Override
    public void onFinish() {
    }
}
