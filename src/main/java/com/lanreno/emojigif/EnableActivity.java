package com.lanreno.emojigif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Two steps to set the keyboard up: step 1 opens the system's input-method settings to enable it,
 * step 2 the input-method picker to make it the default. Once both are done it opens MainPage.
 */
public class EnableActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable);
        findViewById(R.id.btn_enable_step1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
        findViewById(R.id.btn_enable_step2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });
    }

    // Back from the settings screen.
    @Override
    public void onResume() {
        super.onResume();
        openMainPageWhenDone();
    }

    // The picker is a dialog over this screen, so its closing returns the focus here.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            openMainPageWhenDone();
        }
    }

    private void openMainPageWhenDone() {
        // Both checks must pass, so step 1 alone keeps this screen open. isFinishing stops a
        // second MainPage start when onResume and the focus change both fire.
        if (!isFinishing() && isOurs(Settings.Secure.ENABLED_INPUT_METHODS)
                && isOurs(Settings.Secure.DEFAULT_INPUT_METHOD)) {
            startActivity(new Intent(this, MainPage.class));
            finish();
        }
    }

    // The same package match SplashActivity routes by.
    private boolean isOurs(String setting) {
        // The enabled list is colon-separated and the default is a single id; contains finds the
        // package in either. A null or empty value counts as not ours.
        String value = Settings.Secure.getString(getContentResolver(), setting);
        return !TextUtils.isEmpty(value) && value.contains("com.lanreno.emojigif");
    }
}
