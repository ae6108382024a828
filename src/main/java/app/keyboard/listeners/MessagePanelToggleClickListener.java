/*
 * Toggles the IME's message panel, using the static isMessagePanelOpen flag to choose the branch.
 * Opening sets that flag, shows defaultMsgLayout, hides the custom keyboard and loads every
 * category row from the database into shared lists on ActivityLauncher. Closing restores the
 * custom keyboard. Both paths reset the 123 key image and clear the more-settings and symbol
 * flags, so at most the message flag is left set.
 */
package app.keyboard.listeners;

import android.database.Cursor;
import android.view.View;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

import adapters.CategoryListAdapter;
import app.keyboard.util.ActivityLauncher;

public class MessagePanelToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public MessagePanelToggleClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.keyLabel123.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isMoreSettingOpen = false;
        SimpleIME.isSymbolKeyboardOpen = false;

        if (!SimpleIME.isMessagePanelOpen) {
            SimpleIME.isMessagePanelOpen = true;
            ime.defaultMsgLayout.setVisibility(View.VISIBLE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.selectedLanguageLayout.setVisibility(View.GONE);
            ime.customKbdLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.emojiRelativeLayout.setVisibility(View.GONE);
            // The query returns the newest categories first (cat_id descending).
            Cursor cursor = ime.dbHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
            // The shared lists are cleared first, so reopening the panel does not append duplicate
            // rows.
            ActivityLauncher.categoryNames.clear();
            ActivityLauncher.categoryIds.clear();
            while (cursor.moveToNext()) {
                // Column 0 is read as the id and column 1 as the name, so the select * column
                // order of the category table matters.
                ActivityLauncher.categoryIds.add(cursor.getInt(0));
                ActivityLauncher.categoryNames.add(cursor.getString(1));
                // A new adapter is created and set for every row. With no rows, none is set, and
                // the list keeps whatever adapter it had before.
                ActivityLauncher.categoryAdapter = new CategoryListAdapter(ime.getApplicationContext(), ActivityLauncher.categoryIds, ActivityLauncher.categoryNames);
                ime.defaultMsgList.setAdapter(ActivityLauncher.categoryAdapter);
            }
            cursor.close();
        } else {
            // Closing leaves selectedLanguageLayout unchanged, while the opening path hides it.
            SimpleIME.isMessagePanelOpen = false;
            SimpleIME.isMoreSettingOpen = false;
            SimpleIME.isSymbolKeyboardOpen = false;
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.customKbdLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.emojiRelativeLayout.setVisibility(View.GONE);
        }
    }
}
