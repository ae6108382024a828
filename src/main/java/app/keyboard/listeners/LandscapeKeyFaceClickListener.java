/*
 * Builds a dialog that shows the fragment's keyIcons in a grid. The item, save and cancel handlers
 * each receive the fragment and this same dialog instance. The dialog is built from the fragment's
 * activity, so the fragment must be attached when the view is clicked.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lanreno.emojigif.R;

import adapters.KeyFaceGridAdapter;

/**
 * Opens a dialog with a grid of key images so the user can choose the key face.
 */
public class LandscapeKeyFaceClickListener implements View.OnClickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeKeyFaceClickListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(this.fragment.getActivity());
        // requestWindowFeature must come before setContentView, or it throws. Because the window
        // has no title feature, the setTitle call below shows nothing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        GridView gridView = dialog.findViewById(R.id.grid_key_bg);
        // The grid adapter reads the fragment's keyIcons at click time, so changes to that list
        // made later are not passed here again.
        gridView.setAdapter(new KeyFaceGridAdapter(this.fragment.getActivity(), this.fragment.keyIcons));
        gridView.setOnItemClickListener(new LandscapeKeyFaceItemClickListener(this.fragment, dialog));
        LinearLayout saveLayout = dialog.findViewById(R.id.ll_save);
        saveLayout.setOnClickListener(new LandscapeKeyFaceSaveListener(this.fragment, dialog));
        LinearLayout cancelLayout = dialog.findViewById(R.id.ll_cancle);
        cancelLayout.setOnClickListener(new LandscapeKeyFaceCancelListener(this.fragment, dialog));
        dialog.show();
    }

}
