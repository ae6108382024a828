/*
 * Dialog click listener whose handler does nothing and whose constructor ignores its
 * KeyboardSetting argument.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

import com.lanreno.emojigif.KeyboardSetting;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(KeyboardSetting keyboardSetting) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
