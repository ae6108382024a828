/*
 * Turns each selected language name into a TextView row. On binding, a row finds its keyboard
 * layout by looking up the name's index in LanguageDbHelper.LANGUAGES and reading the same index
 * of LanguageDbHelper.LAYOUTS, so the two arrays must stay aligned. A tap commits that layout id
 * as selected_lang_id in photo_keyboard and sets a new Keyboard built from it on
 * SimpleIME.keyboardView.
 */
package adapters;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

import java.util.ArrayList;
import java.util.Arrays;

import database.LanguageDbHelper;

/**
 * The selected languages in the keyboard's language panel. A tap keeps that language's first page
 * of keys as "selected_lang_id", the layout the keyboard opens with, and shows it.
 */
public class SelectedLanguageListAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<String> names;

    public SelectedLanguageListAdapter(Context context, ArrayList<String> names) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
        String name = names.get(position);
        row.setText(name);
        // The lookup runs on bind, not on tap. For example, a name at index 3 of LANGUAGES maps to
        // LAYOUTS[3], while a name absent from LANGUAGES gives index -1 and an
        // ArrayIndexOutOfBoundsException here.
        final int layout = LanguageDbHelper.LAYOUTS[Arrays.asList(LanguageDbHelper.LANGUAGES).indexOf(name)];
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committed synchronously, before the view is switched.
                context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit()
                        .putInt("selected_lang_id", layout).commit();
                // A static view is used directly, so SimpleIME.keyboardView must be non-null when
                // a row is tapped.
                SimpleIME.keyboardView.setKeyboard(new Keyboard(context, layout));
            }
        });
        return row;
    }
}
