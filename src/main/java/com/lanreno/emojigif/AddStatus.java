/*
 * A title-less screen with one text field and a save button. The trimmed text becomes a new row of
 * the category table, stored in cat_name through a fresh LanguageDbHelper, and then the screen
 * closes.
 */
package com.lanreno.emojigif;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import database.LanguageDbHelper;

/**
 * Adds a message to the saved messages (table category) that the keyboard's message panel lists.
 */
public class AddStatus extends AppCompatActivity {

    public EditText statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_status);
        statusText = findViewById(R.id.ed_status);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = statusText.getText().toString().trim();
                // After trimming, a field of only spaces counts as empty: nothing is saved and the
                // screen stays open.
                if (message.isEmpty()) {
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("cat_name", message);
                // The helper is given the application context rather than this activity.
                new LanguageDbHelper(getApplicationContext()).getWritableDatabase().insert("category", null, values);
                finish();
            }
        });
    }
}
