/*
 * Dialog button handler for cancelling the text color choice; it ignores its owner and changes
 * nothing.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class PortraitTextColorCancelListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //noop;就是一个do nothing
    }

    public PortraitTextColorCancelListener(PortraitThemeFragment owner) {
    }
}
