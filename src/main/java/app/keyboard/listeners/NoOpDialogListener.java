package app.keyboard.listeners;

import android.content.DialogInterface;

/**
 * Cancel handler that does nothing; the dialog closes by itself.
 */
public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(LandscapeThemeFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
