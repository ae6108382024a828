/*
 * Starts speech recognition as soon as it is created, and again whenever the speak button is
 * pressed. The recognizer's reply comes back in onActivityResult tagged with REQUEST_SPEECH. Its
 * first result becomes the query of an ACTION_WEB_SEARCH intent and the screen closes. A cancelled
 * or empty recognition leaves the screen open so the button can retry.
 */
package com.lanreno.emojigif;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Asks the system's speech recognizer for a phrase and searches the web for what was heard.
 */
public class VoiceSearch extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to pick out the recognizer's reply.
     */
    public static final int REQUEST_SPEECH = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_voice_search);
        findViewById(R.id.btn_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen();
            }
        });
        // Listening starts straight away, so the button is only needed to try again.
        listen();
    }

    public void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The web-search language model suits short query phrases.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        try {
            startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No speech recognizer on this device", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> heard = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (heard != null && !heard.isEmpty()) {
                Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
                // EXTRA_RESULTS is ordered by confidence, so index 0 is the best match.
                search.putExtra(SearchManager.QUERY, heard.get(0));
                startActivity(search);
                // finish runs only once a search has started, so a failed or cancelled recognition
                // keeps the screen.
                finish();
            }
        }
    }
}
