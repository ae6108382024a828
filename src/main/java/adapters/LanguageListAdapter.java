package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lanreno.emojigif.R;

import java.util.ArrayList;

/**
 * A row per language with an on/off switch; the switch writes 1 or 0 into the shared statuses
 * list, which the Languages screen's Save button stores.
 */
public class LanguageListAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> ids;
    public final ArrayList<String> names;
    public final ArrayList<Integer> statuses;

    public LanguageListAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> names,
                               ArrayList<Integer> statuses) {
        this.context = context;
        this.ids = ids;
        this.names = names;
        this.statuses = statuses;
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
        // ids, names and statuses are parallel lists. Each must be at least as long as names.
        return ids.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_language_switch, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_language_name)).setText(names.get(position));
        Switch onOff = view.findViewById(R.id.sw_language);
        // The listener is dropped first so a recycled row does not write its old state.
        onOff.setOnCheckedChangeListener(null);
        // Only 1 counts as on. Any other stored value shows the switch off.
        onOff.setChecked(statuses.get(position) == 1);
        // The final position is captured per bind, so the new listener writes the slot of this
        // row's current position.
        onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Writes into the caller's own list, so the caller sees the change without a
                // callback. Nothing is saved here.
                statuses.set(position, isChecked ? 1 : 0);
            }
        });
        return view;
    }
}
