package app.keyboard.listeners;

import android.content.DialogInterface;

/**
 * Cancel handler for the key color dialog; it does nothing.
 */
public class FragmentNoOpDialogListener implements DialogInterface.OnClickListener {
    public FragmentNoOpDialogListener(LandscapeThemeFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
