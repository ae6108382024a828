/*
 * Negative-button handler for the landscape text color dialog; it keeps no state and does nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class LandscapeTextColorCancelListener implements DialogInterface.OnClickListener {
    public LandscapeTextColorCancelListener(LandscapeThemeFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
