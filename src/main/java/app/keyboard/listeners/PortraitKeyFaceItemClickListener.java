/*
 * Handles a tap in a key-face grid shown inside a dialog: it closes the dialog, stores the tapped
 * face's drawable id through the fragment's editor, then refreshes the running keyboard and the
 * fragment's preview.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lanreno.emojigif.SimpleIME;

/**
 * Stores the tapped key face as key_bg, which is not the key_bg2 key read by
 * LandscapeThemeFragment.
 */
public class PortraitKeyFaceItemClickListener implements AdapterView.OnItemClickListener {
    public final PortraitThemeFragment fragment;
    public final Dialog dialog;

    public PortraitKeyFaceItemClickListener(PortraitThemeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // The grid position indexes fragment.keyIcons directly, so the grid must list faces in
        // that same order; position 0 stores the first id.
        fragment.editor.putInt("key_bg", fragment.keyIcons.get(position).intValue());
        fragment.editor.commit();
        Toast.makeText(fragment.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        // The static keyboard refresh runs before the preview redraw, and both follow the commit,
        // so both read the new value.
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
    }
}
