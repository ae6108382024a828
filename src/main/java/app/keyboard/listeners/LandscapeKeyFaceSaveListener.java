/*
 * Closes the dialog it was built with when its view is clicked; the fragment passed to the
 * constructor is accepted but not stored.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

public class LandscapeKeyFaceSaveListener implements View.OnClickListener {

    public final Dialog dialog;

    public LandscapeKeyFaceSaveListener(LandscapeThemeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
