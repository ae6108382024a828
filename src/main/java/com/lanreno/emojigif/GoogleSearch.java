/*
 * A title-less form whose search button sends ACTION_WEB_SEARCH with the field's text as the
 * SearchManager.QUERY extra, leaving the choice of search app to the system.
 */
package com.lanreno.emojigif;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Searches the web for the text typed in its field.
 */
public class GoogleSearch extends AppCompatActivity {

    public EditText searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_google_search);
        searchText = findViewById(R.id.ed_search);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
                // The text is sent as typed, untrimmed, and an empty field still starts a search.
                search.putExtra(SearchManager.QUERY, searchText.getText().toString());
                startActivity(search);
            }
        });
    }
}
