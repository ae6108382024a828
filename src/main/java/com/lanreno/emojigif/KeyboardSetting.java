/*
 * Settings screen for the keyboard, backed by the same "photo_keyboard" shared preferences that
 * the hot-key screen uses. onCreate binds the views, opens one editor, and wires each row. Three
 * rows flip the stored booleans "viberation", "sound" and "preview" and show them on their
 * switches. One row opens a colour picker for the key text colour, two open the Photo and KeyIcon
 * screens, and four send mail, share, store and privacy-policy intents. onActivityResult stores a
 * picked background image under "bg_uri". Each write in this class is committed immediately.
 */
package com.lanreno.emojigif;

import app.keyboard.listeners.NoOpClickListener;
import app.keyboard.listeners.TextColorListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import helpers.EdgeToEdgeHelper;

import config.AppLinks;

import handlers.KeyColorOkListener;

import colorpicker.ColorPickerDialogBuilder;
import compat.ColorUtils;

public class KeyboardSetting extends AppCompatActivity {

    public LinearLayout keyColorLayout, keyIconLayout, vibrationLayout, soundLayout, previewLayout, policyLayout, shareLayout, rateLayout, feedbackLayout, modificationLayout;
    public ImageView keyColorPreview, backButton;

    public SharedPreferences prefs;
    /**
     * Created once in onCreate and shared by every click handler and by onActivityResult, so those
     * all depend on onCreate having run first.
     */
    public SharedPreferences.Editor prefsEditor ;

    public Switch vibrationSwitch, soundSwitch, previewSwitch;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK and non-null data is handled; any other result leaves
        // the preferences untouched.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // The image is kept as its URI string. theme_bg is set to 0 in the same
                    // commit, so both keys change together.
                    prefsEditor.putString("bg_uri", selectedImage.toString());
                    prefsEditor.putInt("theme_bg", 0);
                    prefsEditor.commit();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_settind);
        EdgeToEdgeHelper.apply(this);
        keyColorLayout = findViewById(R.id.key_color);
        keyIconLayout = findViewById(R.id.key_icon);
        vibrationLayout = findViewById(R.id.rl_key_viberation);
        soundLayout = findViewById(R.id.rl_key_sound);
        previewLayout = findViewById(R.id.rl_key_preview);
        keyColorPreview = findViewById(R.id.iv_key_color);

        vibrationSwitch = findViewById(R.id.viberation);
        soundSwitch = findViewById(R.id.sound);
        previewSwitch = findViewById(R.id.preview);

        modificationLayout = findViewById(R.id.ll_modification_layout);
        backButton = findViewById(R.id.iv_back);

        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        feedbackLayout = findViewById(R.id.ll_feedback);
        shareLayout = findViewById(R.id.ll_share_app);
        rateLayout = findViewById(R.id.ll_rate_setting);
        policyLayout = findViewById(R.id.ll_policy);

        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@app.example"));
                startActivity(intent);
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The store link is built from this app's package name at run time, so it follows
                // the installed application ID.
                intent.putExtra(Intent.EXTRA_TEXT, "Let me Recommend you this application \n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                // createChooser makes the user pick the target app on each share instead of using
                // a remembered default.
                startActivity(Intent.createChooser(intent, "Share Using"));
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.privacyPolicy.value));
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        modificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardSetting.this, Photo.class);
                // resolveActivity guards startActivity: if no activity matches, the tap does
                // nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // 0 is the default when text_color is absent and is shown as white; any other stored int
        // is used as the colour. Example: no saved colour gives Color.WHITE, and a saved
        // 0xFFFF0000 gives red.
        keyColorPreview.setBackgroundColor((prefs.getInt("text_color", 0) == 0 ? Color.WHITE :  prefs.getInt("text_color", 0)));
        keyColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is fully configured before build(): title, white initial colour,
                // wheel type and density on the picker view, a selection listener, and ok and
                // cancel buttons. Each listener receives this activity as its argument.
                final ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(KeyboardSetting.this);
                builder.builder.setTitle("Choose color");
                builder.initialColor(ColorUtils.getColor(getApplicationContext(), R.color.white));
                builder.wheelType(1);
                builder.colorPickerView.setDensity(12);
                // Registered on the picker view's colorSelectedListeners list. The ok button gets
                // its own KeyColorOkListener below.
                builder.colorPickerView.colorSelectedListeners.add(new TextColorListener(KeyboardSetting.this));
                final KeyColorOkListener okListener = new KeyColorOkListener(KeyboardSetting.this);
                builder.setPositiveButton("ok", okListener);
                builder.builder.setNegativeButton("cancel", new NoOpClickListener(KeyboardSetting.this));
                builder.build().show();
            }
        });
        keyIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardSetting.this, KeyIcon.class);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // A missing key reads as true, so vibration, sound and preview all start switched on for a
        // new install.
        if (prefs.getBoolean("viberation", true)) {
            vibrationSwitch.setChecked(true);
        } else {
            vibrationSwitch.setChecked(false);
        }
        // The switches are made non-clickable so taps reach the surrounding row handlers, which
        // write the preference and update the switch together. A switch toggled on its own would
        // change without any write.
        vibrationSwitch.setClickable(false);
        soundSwitch.setClickable(false);
        previewSwitch.setClickable(false);
        vibrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value, not the switch, decides the new state. It is read before the
                // flip, the opposite is committed, then the switch shows the new value. Example:
                // stored true writes false and unchecks the switch.
                boolean wasVibrationOn=prefs.getBoolean("viberation",true);
                if (wasVibrationOn) {
                    prefsEditor.putBoolean("viberation", false);
                } else {
                    prefsEditor.putBoolean("viberation", true);
                }
                prefsEditor.commit();

                if (wasVibrationOn) {
                    vibrationSwitch.setChecked(false);
                } else {
                    vibrationSwitch.setChecked(true);
                }

            }
        });
        if (prefs.getBoolean("sound", true)) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }
        soundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same read, flip, commit and update sequence as vibration, on the "sound"
                // key.
                boolean wasSoundOn=prefs.getBoolean("sound", true);
                if (wasSoundOn) {
                    prefsEditor.putBoolean("sound", false);
                } else {
                    prefsEditor.putBoolean("sound", true);
                }
                prefsEditor.commit();

                if (wasSoundOn) {
                    soundSwitch.setChecked(false);
                } else {
                    soundSwitch.setChecked(true);
                }
            }

        });
        if (prefs.getBoolean("preview", true)) {
            previewSwitch.setChecked(true);
        } else {
            previewSwitch.setChecked(false);
        }
        previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flip on the "preview" key. The read comes before the put, so
                // wasPreviewOn holds the old value.
                boolean wasPreviewOn=prefs.getBoolean("preview", true);

                if (wasPreviewOn) {
                    prefsEditor.putBoolean("preview", false);
                } else {
                    prefsEditor.putBoolean("preview", true);
                }
                prefsEditor.commit();

                if (wasPreviewOn) {
                    previewSwitch.setChecked(false);
                } else {
                    previewSwitch.setChecked(true);
                }

            }
        });
    }
}
