/*
 * Shows one ImageView per drawable id in backgrounds, inflated from row_background and reused when
 * the list hands back an old row. Each row's click listener writes that id as theme_bg into the
 * photo_keyboard preferences. In the same edit it blanks bg_uri and zeroes bg_color. It then calls
 * SimpleIME.refreshKeyboardView and shows a toast.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

import java.util.ArrayList;

/**
 * Rows of the bundled backgrounds; a tap makes that background the keyboard's and clears any
 * picked image or colour.
 */
public class BackgroundAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> backgrounds;
    public final SharedPreferences prefs;

    public BackgroundAdapter(Context context, ArrayList<Integer> backgrounds) {
        this.context = context;
        this.backgrounds = backgrounds;
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return backgrounds.size();
    }

    @Override
    public Object getItem(int position) {
        return backgrounds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only a fresh row is inflated; a reused one keeps its view tree but gets the image and
        // listener below, so it carries nothing from its old position.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_background, parent, false);
        }
        ((ImageView) view.findViewById(R.id.iv_background)).setImageResource(backgrounds.get(position));
        // A new listener is attached on every bind because the anonymous class captures this
        // bind's position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three keys go in one synchronous commit before the refresh call. For
                // example, tapping row 2 stores backgrounds.get(2) as theme_bg, with bg_uri
                // blanked and bg_color set to 0.
                prefs.edit().putInt("theme_bg", backgrounds.get(position))
                        .putString("bg_uri", "")
                        .putInt("bg_color", 0)
                        .commit();
                SimpleIME.refreshKeyboardView();
                Toast.makeText(context, "Theme Set Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
