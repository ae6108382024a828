package app.keyboard.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing, so the dialog just closes.
 */
public class NoOpDialogListener2 implements DialogInterface.OnClickListener {

    public NoOpDialogListener2(PortraitThemeFragment host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
