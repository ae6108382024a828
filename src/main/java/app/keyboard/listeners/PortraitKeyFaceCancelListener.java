/*
 * Closes the key-face selection dialog on click; the host argument is accepted but never stored.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class PortraitKeyFaceCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public PortraitKeyFaceCancelListener(PortraitThemeFragment host, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
