/*
 * Backs a grid with a list of drawable ids. Each cell is inflated from raw_item_key_face once and
 * then, when reused, only has its image swapped. IconGridAdapter builds on the view this returns,
 * so getView must keep returning the bound view.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanreno.emojigif.R;

import java.util.ArrayList;

/**
 * Key-face grid of the key selection dialog: one image per drawable id, in list order.
 */
public class KeyFaceGridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Read directly by subclasses, such as IconGridAdapter, to map a position back to its drawable
     * id.
     */
    public final ArrayList<Integer> images;

    public KeyFaceGridAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.raw_item_key_face, parent, false);
        }
        ((ImageView) view.findViewById(R.id.iv_key_face)).setImageResource(images.get(position));
        return view;
    }
}
