/*
 * Reuses KeyFaceGridAdapter's image cells and adds a click action to each. The tapped drawable id
 * is committed as key_bg in photo_keyboard, SimpleIME.refreshKeyboardView is called, and a toast
 * confirms the change.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanreno.emojigif.SimpleIME;

import java.util.ArrayList;

/**
 * The key-face grid of KeyFaceGridAdapter; a tap saves that face as key_bg.
 */
public class IconGridAdapter extends KeyFaceGridAdapter {
    public final SharedPreferences prefs;

    public IconGridAdapter(Context context, ArrayList<Integer> icons) {
        super(context, icons);
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The parent binds the image and handles reuse; only the listener is set here, replacing
        // whatever a reused view had.
        view = super.getView(position, view, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the portrait key is written; key_bg2 is left as it was.
                prefs.edit().putInt("key_bg", images.get(position)).commit();
                SimpleIME.refreshKeyboardView();
                Toast.makeText(context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
