/*
 * Fills a grid of key previews, one cell per string in keys, each inflated from raw_item_key. The
 * key face and label colour come from the photo_keyboard preferences under key_bg and text_color
 * plus keySuffix. They are read again on every getView rather than cached, so a value written
 * elsewhere shows the next time the grid binds. The protected constructor lets a subclass choose
 * another suffix, while the public one fixes it to the portrait keys.
 */
package adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreno.emojigif.R;

import java.util.ArrayList;

/**
 * Key preview grid of the portrait tab: each key shows the saved key face (key_bg) and its label
 * in the saved text colour (text_color); notifyDataSetChanged redraws them after a change.
 */
public class KeyGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> keys;
    /**
     * Opened once in the constructor; getView reads it on each bind, so no change listener is
     * needed to pick up new values.
     */
    public final SharedPreferences prefs;
    /** "" for the portrait keys, "2" for the landscape ones. */
    public final String keySuffix;

    public KeyGridAdapter(Context context, ArrayList<String> keys) {
        this(context, keys, "");
    }

    protected KeyGridAdapter(Context context, ArrayList<String> keys, String keySuffix) {
        this.context = context;
        this.keys = keys;
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.keySuffix = keySuffix;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item if the keys list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.raw_item_key, parent, false);
        }
        // 0 is the unset default for both values; with keySuffix "2" the keys read are key_bg2 and
        // text_color2.
        int keyBg = prefs.getInt("key_bg" + keySuffix, 0);
        int textColor = prefs.getInt("text_color" + keySuffix, 0);
        ((ImageView) view.findViewById(R.id.iv_key_face)).setImageResource(keyBg == 0 ? R.drawable.key_b1 : keyBg);
        TextView label = view.findViewById(R.id.tv_key_label);
        label.setText(keys.get(position));
        // Because 0 stands for unset, a stored colour of 0 falls back to white.
        label.setTextColor(textColor == 0 ? Color.WHITE : textColor);
        return view;
    }
}
