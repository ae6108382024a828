/*
 * Background chooser screen: it shows a banner and a ListView of ten bundled background images
 * supplied through BackgroundAdapter. The static theme and backgroundAdapter fields are
 * overwritten on each creation so other code can reach the latest instance and its adapter. The
 * back arrow and the back key both finish the screen.
 */
package com.lanreno.emojigif;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.BackgroundAdapter;

import helpers.AdHelper;

import java.util.ArrayList;

public class Theme extends AppCompatActivity {

    public static Theme theme;
    public static BackgroundAdapter backgroundAdapter;
    public ImageView backButton;
    public ArrayList<Integer> themeBackgrounds;
    public ListView themeList;

    @Override
    public void onBackPressed() {
        // super handles the normal back action, and finish then makes sure the screen closes.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_theme);
        AdHelper.showBanner(this);
        theme = this;
        backButton = findViewById(R.id.iv_back);
        themeList = findViewById(R.id.lv_theme);
        themeBackgrounds = new ArrayList<>();
        themeBackgrounds.clear();
        // The order bg1 to bg10 here is the order handed to the adapter.
        themeBackgrounds.add(R.mipmap.bg1);
        themeBackgrounds.add(R.mipmap.bg2);
        themeBackgrounds.add(R.mipmap.bg3);
        themeBackgrounds.add(R.mipmap.bg4);
        themeBackgrounds.add(R.mipmap.bg5);
        themeBackgrounds.add(R.mipmap.bg6);
        themeBackgrounds.add(R.mipmap.bg7);
        themeBackgrounds.add(R.mipmap.bg8);
        themeBackgrounds.add(R.mipmap.bg9);
        themeBackgrounds.add(R.mipmap.bg10);
        // The adapter gets the application context rather than this activity.
        backgroundAdapter = new BackgroundAdapter(getApplicationContext(), themeBackgrounds);
        themeList.setAdapter(backgroundAdapter);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
