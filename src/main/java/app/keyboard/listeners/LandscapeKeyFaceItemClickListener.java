/*
 * When a key face is chosen from the dialog's list, closes the dialog and saves that position's
 * icon id under key_bg2. It then confirms with a toast and redraws the keyboard and the theme
 * screen.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lanreno.emojigif.SimpleIME;

public class LandscapeKeyFaceItemClickListener implements AdapterView.OnItemClickListener {

    public final LandscapeThemeFragment owner;
    public final Dialog dialog;

    public LandscapeKeyFaceItemClickListener(LandscapeThemeFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        dialog.dismiss();
        // The clicked position indexes owner.keyIcons directly, so that list must line up with the
        // adapter's items.
        owner.prefsEditor.putInt("key_bg2", owner.keyIcons.get(pos).intValue());
        owner.prefsEditor.commit();
        Toast.makeText(owner.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        owner.refreshTheme();
    }
}
