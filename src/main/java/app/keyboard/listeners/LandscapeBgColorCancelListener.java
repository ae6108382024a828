/*
 * Negative-button handler for the landscape background color dialog; it keeps no state and does
 * nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class LandscapeBgColorCancelListener implements DialogInterface.OnClickListener {
    public LandscapeBgColorCancelListener(LandscapeThemeFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
