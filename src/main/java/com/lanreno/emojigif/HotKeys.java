/*
 * Lets the user edit ten hot-key text slots and keeps them in the "photo_keyboard" shared
 * preferences. onCreate fills each of the ten fields from the preference key with the same name,
 * ed0 to ed9. The save row writes all ten back in one commit. Nothing is stored until save is
 * tapped, so leaving with back drops any edits.
 */
package com.lanreno.emojigif;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class HotKeys extends AppCompatActivity {

    public EditText ed0,ed1,ed2,ed3,ed4,ed5,ed6,ed7,ed8,ed9;
    public LinearLayout saveButton;
    public ImageView backButton;
    public SharedPreferences prefs;
    /**
     * One editor is taken in onCreate and reused by every save tap; its pending puts are applied
     * together by commit.
     */
    public SharedPreferences.Editor editor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hot_keys);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        editor = prefs.edit();
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.ll_save);
        ed0 = findViewById(R.id.ed0);
        ed1 = findViewById(R.id.ed1);
        ed2 = findViewById(R.id.ed2);
        ed3 = findViewById(R.id.ed3);
        ed4 = findViewById(R.id.ed4);
        ed5 = findViewById(R.id.ed5);
        ed6 = findViewById(R.id.ed6);
        ed7 = findViewById(R.id.ed7);
        ed8 = findViewById(R.id.ed8);
        ed9 = findViewById(R.id.ed9);

        // A key that was never saved reads as the empty string, so a fresh install shows ten blank
        // fields.
        ed0.setText(prefs.getString("ed0",""));
        ed1.setText(prefs.getString("ed1",""));
        ed2.setText(prefs.getString("ed2",""));
        ed3.setText(prefs.getString("ed3",""));
        ed4.setText(prefs.getString("ed4",""));
        ed5.setText(prefs.getString("ed5",""));
        ed6.setText(prefs.getString("ed6",""));
        ed7.setText(prefs.getString("ed7",""));
        ed8.setText(prefs.getString("ed8",""));
        ed9.setText(prefs.getString("ed9",""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                editor.putString("ed0",ed0.getText().toString());
                editor.putString("ed1",ed1.getText().toString());
                editor.putString("ed2",ed2.getText().toString());
                editor.putString("ed3",ed3.getText().toString());
                editor.putString("ed4",ed4.getText().toString());
                editor.putString("ed5",ed5.getText().toString());
                editor.putString("ed6",ed6.getText().toString());
                editor.putString("ed7",ed7.getText().toString());
                editor.putString("ed8",ed8.getText().toString());
                editor.putString("ed9",ed9.getText().toString());
                // commit writes synchronously on the main thread, so all ten values are stored in
                // a single write before the toast appears.
                editor.commit();
                Toast.makeText(getApplicationContext(),"Hot Keys are save successfully..",Toast.LENGTH_SHORT).show();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through the same path as the system back key, so both close
                // the screen the same way.
                onBackPressed();
            }
        });

    }
}
