/*
 * Click handler that only closes the given dialog; it writes no preferences.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class PortraitKeyFaceSaveListener implements View.OnClickListener {
    public final Dialog dialog;

    public PortraitKeyFaceSaveListener(PortraitThemeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
