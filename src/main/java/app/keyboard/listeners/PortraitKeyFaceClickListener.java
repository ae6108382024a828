/*
 * Shows a dialog for choosing the key face image in the portrait theme. It inflates the selection
 * layout and fills its grid from the host's keyIcons. It then gives the same dialog to the item,
 * save and cancel listeners, so each of them can read or close it.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lanreno.emojigif.R;

import adapters.KeyFaceGridAdapter;

public class PortraitKeyFaceClickListener implements View.OnClickListener {

    public final PortraitThemeFragment host;

    public PortraitKeyFaceClickListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(host.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");

        // findViewById on the dialog only finds these views after setContentView has run, so these
        // lookups must stay below it.
        GridView keyFaceGrid = dialog.findViewById(R.id.grid_key_bg);
        KeyFaceGridAdapter adapter = new KeyFaceGridAdapter(host.getActivity(), host.keyIcons);
        keyFaceGrid.setAdapter(adapter);
        keyFaceGrid.setOnItemClickListener(new PortraitKeyFaceItemClickListener(host, dialog));

        LinearLayout okButton = dialog.findViewById(R.id.ll_save);
        okButton.setOnClickListener(new PortraitKeyFaceSaveListener(host, dialog));

        LinearLayout cancelButton = dialog.findViewById(R.id.ll_cancle);
        cancelButton.setOnClickListener(new PortraitKeyFaceCancelListener(host, dialog));
        dialog.show();
    }

}
