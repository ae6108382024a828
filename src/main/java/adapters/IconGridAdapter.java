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
 * Grid of key faces; a tap saves that face as key_bg.
 */
public class IconGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> icons;
    public final SharedPreferences prefs;

    public IconGridAdapter(Context context, ArrayList<Integer> icons) {
        this.context = context;
        this.icons = icons;
        this.prefs = context.getSharedPreferences("photo_keyboard", 0);
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_key_icon, parent, false);
        }
        ((ImageView) view.findViewById(R.id.iv_key_icon)).setImageResource(icons.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.edit().putInt("key_bg", icons.get(position)).commit();
                SimpleIME.refreshKeyboardView();
                Toast.makeText(context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
