/*
 * Home screen of the keyboard app. On creation it requests a native ad from the network named in
 * MyApplication.adNetwork, asks Play for an in-app review, and sets up the toolbar and a styled
 * drawer. It writes first-run defaults to the "photo_keyboard" preferences, which Photo also uses,
 * and wires five tiles that each open another screen and then try an interstitial.
 * onActivityResult writes a chosen background into the same preferences.
 */
package com.lanreno.emojigif;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import app.ads.MaxAdHolder;
import app.ads.MaxNativeAdLoadListener;
import app.ads.FacebookNativeAdListener;
import app.ads.FacebookAdHolder;
import app.ads.AdMobNativeAdListener;
import app.ads.AdMobListener;

import helpers.AdHelper;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class MainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public ConstraintLayout settingLayout;
    public ConstraintLayout themeLayout;
    public ConstraintLayout backgroundLayout;
    public ConstraintLayout keyboardBackgroundStoreLayout;
    public ConstraintLayout languageLayout;

    /**
     * The shared "photo_keyboard" preferences and one editor for them, both created in onCreate.
     * onActivityResult reuses this editor, so it relies on onCreate having run.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_page__main);

        // The network name is compared ignoring case, using the value current when this screen is
        // created. Only "admob", "facebook" and "applovin" request a native ad, so a value such as
        // " 1" matches none and nothing loads.
        if (MyApplication.adNetwork.equalsIgnoreCase("admob")) {
            AdLoader adLoader = new AdLoader.Builder(this, MyApplication.admobNativeAdUnitId)
                    .forNativeAd(new AdMobNativeAdListener(this))
                    .withAdListener(new AdMobListener())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (MyApplication.adNetwork.equalsIgnoreCase("facebook")) {
            // The ad lives in the static FacebookAdHolder.nativeAd and replaces any earlier one,
            // so its listener can reach it there.
            FacebookAdHolder.nativeAd = new NativeAd(this,MyApplication.facebookNativeAdPlacementId);
            FacebookAdHolder.nativeAd.loadAd(
                    FacebookAdHolder.nativeAd.buildLoadAdConfig()
                            .withAdListener(new FacebookNativeAdListener(this))
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());
        } else if (MyApplication.adNetwork.equalsIgnoreCase("applovin"))
        {
            // The loader is held statically in MaxAdHolder, and its listener gets the frame_native
            // container along with this activity.
            FrameLayout frameNative = findViewById(R.id.frame_native);
            MaxAdHolder.nativeAdLoader = new MaxNativeAdLoader(MyApplication.applovinNativeAdUnitId, this);
            MaxAdHolder.nativeAdLoader.setNativeAdListener(new MaxNativeAdLoadListener(frameNative, this));
            MaxAdHolder.nativeAdLoader.loadAd();
        }

        Context context = getApplicationContext();
        if ( context == null ) {
            context = MainPage.this;
        }

        // Getting an instance of ReviewManager
        final ReviewManager reviewManager = ReviewManagerFactory.create(context);

        // Forming the request to start in app review and adding completion listener
        Task<ReviewInfo> inAppReviewRequest = reviewManager.requestReviewFlow();
        inAppReviewRequest.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {

                // The review flow is requested every time this screen is created. A failed request
                // is dropped without notice, and a successful one is launched with its result
                // ignored through NoOpCompletionListener; Play decides whether a dialog actually
                // appears.
                if (task.isSuccessful()) {

                    ReviewInfo reviewInfo = task.getResult();

                    // Launching the in-app review flow
                    reviewManager.launchReviewFlow(MainPage.this, reviewInfo)
                            .addOnCompleteListener(new NoOpCompletionListener(this));
                }
            }
        });

        LinearLayout rateLayout = findViewById(R.id.ratingbarrr);
        rateLayout.setOnClickListener(new OnClickListener() {

            @Override

            public void onClick(View v) {


                final String MARKET_URL = "https://play.google.com/store/apps/details?id=";
                // The store link is MARKET_URL followed by this app's own package name, so the id
                // parameter always names this app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        final AdvanceDrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);

        // The toggle was added as a drawer listener so its icon follows open and close; syncState
        // then matches the icon to the drawer's current state.
        toggle.syncState();

        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        // Start-side drawer styling: content scaled to 0.9, corner radius 35, elevation 20.
        drawer.setViewScale(Gravity.START, 0.9f);
        drawer.setRadius(Gravity.START, 35);
        drawer.setViewElevation(Gravity.START, 20);


        settingLayout = findViewById(R.id.cl_setting);
        themeLayout = findViewById(R.id.cl_theme);
        backgroundLayout = findViewById(R.id.cl_background);
        keyboardBackgroundStoreLayout = findViewById(R.id.cl_keyboard_background_store);
        languageLayout = findViewById(R.id.cl_language);

        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        editor = prefs.edit();

        // This runs only while "first_home" is false or absent. It sets "viberation" and "sound"
        // to false and "preview" to true, then sets the flag, so these defaults are written once
        // and later launches keep the user's values. commit writes synchronously before the screen
        // continues.
        if (!prefs.getBoolean("first_home", false)) {
            editor.putBoolean("viberation", false);
            editor.putBoolean("sound", false);
            editor.putBoolean("preview", true);
            editor.putBoolean("first_home", true);
            editor.commit();
        }

        // Each tile starts its screen first and then tries an interstitial. Any exception from
        // AdHelper is swallowed, so an ad failure cannot stop the navigation already started.
        backgroundLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Photo.class));
                try {
                    AdHelper.showInterstitial(MainPage.this);
                } catch (Exception e) {
                }
            }
        });

        // This tile and the theme tile both open Theme.
        keyboardBackgroundStoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Theme.class));
                try {
                    AdHelper.showInterstitial(MainPage.this);
                } catch (Exception e) {
                }
            }
        });

        languageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Languages.class));
                try {
                    AdHelper.showInterstitial(MainPage.this);
                } catch (Exception e) {
                }
            }
        });

        themeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Theme.class));
                try {
                    AdHelper.showInterstitial(MainPage.this);
                } catch (Exception e) {
                }
            }
        });

        settingLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, KeyboardSetting.class));
                try {
                    AdHelper.showInterstitial(MainPage.this);
                } catch (Exception e) {
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This acts only on request code 1 with RESULT_OK and a non-null intent: it stores the
        // returned data URI as a string under "bg_uri" and resets "theme_bg" to 0. Other codes and
        // cancelled results change nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            editor.putString("bg_uri", intent.getData().toString());
            editor.putInt("theme_bg", 0);
            editor.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so back always closes this screen.
        finish();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells NavigationView not to show the item as selected; no menu item
        // triggers an action here.
        return false;
    }
}
