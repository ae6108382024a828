/*
 * Photo picker screen: it shows a banner, then after a 200 ms delay fills a two-page ViewPager
 * whose tabs switch pages and follow page changes, hiding the progress spinner once ready. The
 * static photo reference lets the static helpers reach a Context, so they work only after onCreate
 * has run. checkStoragePermission either creates the app folder at once or asks for the write
 * permission. onRequestPermissionsResult creates the folder on a grant and records a first-grant
 * flag in the shared "photo_keyboard" preferences.
 */
package com.lanreno.emojigif;

import app.keyboard.listeners.PhotoPageChangeListener;
import app.keyboard.listeners.PortraitTabClickListener;
import app.keyboard.listeners.LandscapeTabClickListener;
import app.keyboard.listeners.FixedCountPagerAdapter;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import helpers.AdHelper;

import java.io.File;

import app.keyboard.util.ActivityLauncher;

@SuppressLint("WrongConstant")
public class Photo extends AppCompatActivity {

    /**
     * Static reference to the latest instance so the static helpers below can reach a Context; it
     * is set in onCreate, is null before that and again once that screen has finished.
     */
    public static Photo photo;
    public static Uri pickedImageUri;
    public static Uri croppedImageUri;
    public SharedPreferences.Editor editor;
    public ImageView portraitUnderline;
    public RelativeLayout landscapeLayout;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public RelativeLayout portraitLayout;
    public RelativeLayout rootLayout;
    public ImageView landscapeUnderline;
    public TextView portraitLabel;
    public TextView landscapeLabel;
    public ViewPager pager;


    /**
     * Builds the folder path from the external storage root, a slash and the app_name string, and
     * also saves that name in ActivityLauncher.folderName. mkdirs creates any missing parents, and
     * an existing folder is left as it is. Needs photo to be set, since the name is read through
     * it.
     */
    public static void createImageFolder() {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        ActivityLauncher.folderName = photo.getResources().getString(R.string.app_name);
        File newDir = new File(new StringBuilder().append(extStorageDirectory).append("/").append(ActivityLauncher.folderName).toString());
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_photo);
        AdHelper.showBanner(this);
        rootLayout = findViewById(R.id.loutall);
        progressBar = findViewById(R.id.progressnar);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        editor = prefs.edit();
        // Set after prefs are ready and before the delayed setup, so the static helpers see an
        // instance whose preferences exist.
        photo = this;
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });
        // The handler is bound to the main thread's looper, so the run below executes on the UI
        // thread about 200 ms later. Until then the tab and pager fields are null and only the
        // spinner is visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                portraitLayout = findViewById(R.id.rel_port);
                landscapeLayout = findViewById(R.id.rel_land);
                portraitLabel = findViewById(R.id.t1);
                landscapeLabel = findViewById(R.id.tv2);
                portraitUnderline = findViewById(R.id.iv1);
                landscapeUnderline = findViewById(R.id.iv2);
                pager = findViewById(R.id.pager);
                // Two pages, matching the portrait and landscape tabs.
                pager.setAdapter(new FixedCountPagerAdapter(Photo.this.getSupportFragmentManager(), 2));
                // The spinner is hidden and the content is revealed.
                progressBar.setVisibility(View.GONE);
                rootLayout.setVisibility(View.VISIBLE);
                // Page 0 is selected before the listener is attached, so this first selection does
                // not reach PhotoPageChangeListener.
                pager.setCurrentItem(0);
                pager.setOnPageChangeListener(new PhotoPageChangeListener(Photo.this));
                portraitLayout.setOnClickListener(new PortraitTabClickListener(Photo.this));
                landscapeLayout.setOnClickListener(new LandscapeTabClickListener(Photo.this));
            }
        }, 200);
    }

    /**
     * On API 23 and above this only asks for the permission and returns. The folder is created
     * later in onRequestPermissionsResult under request code 1, which must match the code passed
     * here; older versions create the folder straight away.
     */
    public static void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(photo, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return;
        }
        createImageFolder();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result (a cancelled request) is treated as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Please Allow Permission to Set Photo on Keyboard", Toast.LENGTH_SHORT).show();
                    return;
                }
                createImageFolder();
                // The hint toast is shown once, on the first grant; the flag is committed so later
                // grants skip it.
                if (!prefs.getBoolean("first_time_permission", false)) {
                    editor.putBoolean("first_time_permission", true);
                    editor.commit();
                    Toast.makeText(getApplicationContext(), "Now Choose Image From Gallery", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A finished screen lets go of the static reference; one destroyed behind Crop keeps it.
        if (isFinishing() && photo == this) {
            photo = null;
        }
    }
}
