package com.lanreno.emojigif;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import e.t_2;

import p6.a1_2;

/**
 * Routing screen: it opens MainPage only when this keyboard is both enabled and the default, and
 * otherwise opens EnableActivity, then finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        a1_2.b = new t_2(2);

        if (!isKeyboardEnabled()) {
            // Keyboard not enabled → show EnableActivity
            startActivity(new Intent(SplashActivity.this, EnableActivity.class));
        } else {
            // Keyboard enabled
            if (isPhotoKeyboardDefault()) {
                // Default keyboard is Photo Keyboard → go to MainPage
                startActivity(new Intent(SplashActivity.this, MainPage.class));
            } else {
                // Photo Keyboard enabled but not default → EnableActivity
                startActivity(new Intent(SplashActivity.this, EnableActivity.class));
            }
        }
        // Finishing removes the splash from the back stack, so Back never returns to it.
        finish();
    }

    // Check if keyboard is enabled
    private boolean isKeyboardEnabled() {
        String enabledInputMethods = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS);
        if (TextUtils.isEmpty(enabledInputMethods)) return false;
        // Substring match on the package name across the whole enabled-methods list.
        return enabledInputMethods.contains("com.lanreno.emojigif");
    }

    // Check if Photo Keyboard is default
    private boolean isPhotoKeyboardDefault() {
        String defaultInputMethod = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        if (TextUtils.isEmpty(defaultInputMethod)) return false;
        // The default input method is compared the same way, by package substring.
        return defaultInputMethod.contains("com.lanreno.emojigif");
    }
}
