/*
 * Swaps the more-settings panel for the selected-language panel and fills that panel's list from
 * the database. On click it empties three static lists held by ActivityLauncher. It then reads the
 * name of each row with lang_selected=1 into selectedLanguageNames and binds a new adapter over
 * that list to the keyboard's list view.
 */
package app.keyboard.listeners;

import android.database.Cursor;
import android.view.View;

import com.lanreno.emojigif.SimpleIME;

import adapters.SelectedLanguageListAdapter;
import app.keyboard.util.ActivityLauncher;

public class LanguageListLoadListener implements View.OnClickListener {

    public final SimpleIME ime;


    public LanguageListLoadListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.VISIBLE);
        // All three lists are emptied first, so repeated clicks do not stack duplicate names.
        ActivityLauncher.selectedLanguageNames.clear();
        ActivityLauncher.languageList.clear();
        ActivityLauncher.languageItems.clear();
        // Load the names of the languages the user has selected
        Cursor cursor = ime.dbHelper.getReadableDatabase().rawQuery("select lang_name from language where lang_selected=1", null);
        while (cursor.moveToNext()) {
            ActivityLauncher.selectedLanguageNames.add(cursor.getString(0));
        }
        cursor.close();
        SimpleIME.selectedLanguageAdapter = new SelectedLanguageListAdapter(ime.getApplicationContext(), ActivityLauncher.selectedLanguageNames);
        ime.selectedLanguageList.setAdapter(SimpleIME.selectedLanguageAdapter);
    }
}
