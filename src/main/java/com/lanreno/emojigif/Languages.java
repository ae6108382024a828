/*
 * Lets the user turn keyboard languages on or off. onCreate reads every row of the "language"
 * table into three parallel static lists on ActivityLauncher, with id, name and status at matching
 * indexes, and shows them through LanguageListAdapter. The save button writes each status back. If
 * no status is 1, it enables the language with id 1.
 */
package com.lanreno.emojigif;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import adapters.LanguageListAdapter;

import helpers.EdgeToEdgeHelper;

import app.keyboard.util.ActivityLauncher;

import database.LanguageDbHelper;

public class Languages extends AppCompatActivity {

    public LanguageDbHelper databaseHelper;
    public Button saveButton;

    /**
     * Static, so the save handler reaches it through the class. It is assigned at the end of
     * onCreate, before any tap can fire the save listener.
     */
    public static LanguageListAdapter languageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_languages);
        EdgeToEdgeHelper.apply(this);
        databaseHelper =
                new LanguageDbHelper(getApplicationContext());

        // The three lists are static and outlive this activity, so they are emptied before
        // reloading; otherwise each visit would append the rows again.
        ActivityLauncher.languageNames.clear();
        ActivityLauncher.languageIds.clear();
        ActivityLauncher.languageStatuses.clear();

        // Columns are read by position (0 id, 1 name, 2 status), so the table's column order must
        // match.
        Cursor cursor=databaseHelper.getReadableDatabase().rawQuery("select * from language",null);

        saveButton = findViewById(R.id.ll_save);
        while(cursor.moveToNext()) {
            ActivityLauncher.languageIds.add(cursor.getInt(0));
            ActivityLauncher.languageNames.add( cursor.getString(1));
            ActivityLauncher.languageStatuses.add(cursor.getInt(2));

        }
        cursor.close();




        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Every row is written back, changed or not, using the id and status found at the
                // same index.
                for (int i = 0; i < ActivityLauncher.languageNames.size(); i++) {
                    databaseHelper.saveLanguage(ActivityLauncher.languageIds.get(i), ActivityLauncher.languageStatuses.get(i));
                }
                boolean anyLanguageEnabled=false;

                for (int i=0;i< ActivityLauncher.languageNames.size();i++){
                    if (ActivityLauncher.languageStatuses.get(i)==1){
                        anyLanguageEnabled=true;
                    }
                }

                // keep at least the first language enabled
                if(!anyLanguageEnabled){
                    // Example: three languages all at status 0 are first written as 0. Then id 1
                    // is saved as 1 and index 0 is set to 1, which relies on the first row read
                    // having id 1. Finally the adapter is told to redraw.
                    databaseHelper.saveLanguage(1,1);
                    ActivityLauncher.languageStatuses.set(0,1);
                    languageAdapter.notifyDataSetChanged();

                }
                Toast.makeText(getApplicationContext(),"Save language Successfully",Toast.LENGTH_SHORT).show();
            }
        });

        languageAdapter = new LanguageListAdapter(
                getApplicationContext(),
                ActivityLauncher.languageIds,
                ActivityLauncher.languageNames,
                ActivityLauncher.languageStatuses);

        ((ListView)findViewById(R.id.lv_languages)).setAdapter(languageAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
