/*
 * Negative-button handler for the portrait background color dialog; the host argument is ignored
 * and a press runs no code here.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class PortraitBgColorCancelListener implements DialogInterface.OnClickListener {

    public PortraitBgColorCancelListener(PortraitThemeFragment host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
