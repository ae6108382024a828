/*
 * Lists saved messages from two parallel lists: names gives each row's text and ids gives its item
 * id, so both must share one order. Each row is an item_message TextView whose click commits its
 * message through SimpleIME.currentInputConnection.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

import java.util.ArrayList;

/**
 * The saved messages of the keyboard's message panel; a tap types that message.
 */
public class CategoryListAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<Integer> ids;
    public final ArrayList<String> names;

    public CategoryListAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> names) {
        this.context = context;
        this.ids = ids;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Taken from the ids list, so this throws IndexOutOfBoundsException if ids is shorter than
        // names.
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated root is cast straight to TextView, so item_message must have a TextView as
        // its root.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
        final String message = names.get(position);
        row.setText(message);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 1 puts the cursor just after the inserted text.
                SimpleIME.currentInputConnection.commitText(message, 1);
            }
        });
        return row;
    }
}
