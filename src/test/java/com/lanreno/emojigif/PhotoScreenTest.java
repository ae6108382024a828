/*
 * Opens the Photo activity under Robolectric and drives its two-tab pager. The first tab writes
 * portrait theme settings under plain preference keys and the second tab writes the same keys
 * ending in "2", each refreshing its page's keyboard preview. Helpers click tab headers, swipe the
 * pager, tap the colour wheel inside the dialog an option opens, and walk past permission requests
 * to the next screen started for a result. The gallery test follows the storage permission, the
 * image picker and the Crop activity to the saved file becoming that tab's background. Photo's
 * static picked and cropped URIs carry the state between those steps.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import app.keyboard.listeners.LandscapeThemeBgClickListener;
import app.keyboard.listeners.PortraitThemeBgClickListener;
import colorpicker.ColorPickerView;
import com.sdsmdg.harjot.crollerTest.Croller;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The Photo screen as the app opens it: two tabs of theme settings and a cropped gallery image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreenTest {

    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Photo photo;
    private SharedPreferences prefs;

    @Before
    public void openPhoto() {
        photo = Robolectric.buildActivity(Photo.class).setup().get();
        // The extra 300 ms of main looper time runs work the screen posted while opening, before
        // any test looks at it.
        idle(300);
        prefs = photo.getSharedPreferences("photo_keyboard", 0);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A view of the page the pager shows now. */
    @SuppressWarnings("unchecked")
    private <T extends View> T page(int id) {
        return (T) photo.pager.findViewById(id);
    }

    private void showTab(int tab) {
        (tab == 0 ? photo.portraitLayout : photo.landscapeLayout).performClick();
        idle(50);
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private void assertHeaders(int selected) {
        // Checks that exactly the selected tab looks selected. That means the pager item, a white
        // label against black, a visible underline and the selected header colour from resources,
        // with the other tab in the unselected style.
        assertEquals(selected, photo.pager.getCurrentItem());
        assertEquals(selected == 0 ? Color.WHITE : Color.BLACK, photo.portraitLabel.getCurrentTextColor());
        assertEquals(selected == 1 ? Color.WHITE : Color.BLACK, photo.landscapeLabel.getCurrentTextColor());
        assertEquals(selected == 0, photo.portraitUnderline.getVisibility() == View.VISIBLE);
        assertEquals(selected == 1, photo.landscapeUnderline.getVisibility() == View.VISIBLE);
        int on = photo.getColor(R.color.photo_tab_selected);
        int off = photo.getColor(R.color.photo_tab_unselected);
        assertEquals(selected == 0 ? on : off, ((GradientDrawable) photo.portraitLayout.getBackground()).getColor().getDefaultColor());
        assertEquals(selected == 1 ? on : off, ((GradientDrawable) photo.landscapeLayout.getBackground()).getColor().getDefaultColor());
    }

    private void swipe(float fromX, float toX) {
        View pager = photo.pager;
        long t = SystemClock.uptimeMillis();
        float y = 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Five moves 10 ms apart spread the drag evenly; from 100 to 900 they land at 260, 420,
        // 580, 740 and 900, before the lift at 60 ms.
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
        idle(50);
    }

    private static void tap(View view, float x, float y) {
        // A down and an up 10 ms apart at one point, which the view reads as a single tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens a colour dialog of the page, touches its wheel off centre and returns the colour saved under key. */
    private int pickColour(int option, String key) {
        page(option).performClick();
        idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheel is found by walking the dialog's decor view, and it must already be laid out
        // to be tapped.
        ColorPickerView wheel = find((ViewGroup) dialog.getWindow().getDecorView());
        assertTrue(wheel.getWidth() > 0);
        // The tap lands at 80% of the width on the horizontal midline; a saved colour of 0 or
        // white afterwards fails the pick.
        tap(wheel, wheel.getWidth() * 0.8f, wheel.getHeight() / 2f);
        int colour = prefs.getInt(key, 0);
        assertNotEquals(0, colour);
        assertNotEquals(Color.WHITE, colour);
        dialog.dismiss();
        return colour;
    }

    private static ColorPickerView find(ViewGroup group) {
        // Depth-first search in child order; returns the first ColorPickerView found, or null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ColorPickerView) {
                return (ColorPickerView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }

    /** The next screen started for a result, past the system's permission dialog. */
    private ShadowActivity.IntentForResult nextStarted() {
        // Robolectric records a permission request as an activity started for a result with action
        // REQUEST_PERMISSIONS. Those entries are skipped, and null means nothing else was started.
        ShadowActivity.IntentForResult started = shadowOf(photo).getNextStartedActivityForResult();
        while (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
            started = shadowOf(photo).getNextStartedActivityForResult();
        }
        return started;
    }

    private static Uri image(int width, int height) throws Exception {
        // Writes a solid green PNG of the given size to the cache, named by its width, so 300 and
        // 200 give separate files; returns its file URI.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void tabHeadersAndSwipesSwitchPagesAndRestyleTheHeaders() {
        assertEquals(View.VISIBLE, photo.rootLayout.getVisibility());
        assertEquals(View.GONE, photo.progressBar.getVisibility());
        assertHeaders(0);
        // Strip items carry small integer ids. The one with id 3 saves bg4 under "theme_bg", and
        // on the second tab under "theme_bg2".
        page(3).performClick();
        assertEquals(R.mipmap.bg4, prefs.getInt("theme_bg", 0));

        showTab(1);
        assertHeaders(1);
        page(3).performClick();
        assertEquals(R.mipmap.bg4, prefs.getInt("theme_bg2", 0));

        int width = photo.pager.getWidth();
        // Dragging right from 10% to 90% of the width goes back to the first page; dragging left
        // goes to the second.
        swipe(width * 0.1f, width * 0.9f);
        assertHeaders(0);
        swipe(width * 0.9f, width * 0.1f);
        assertHeaders(1);
        showTab(0);
        assertHeaders(0);
    }

    @Test
    public void eachTabSavesItsOwnThemeAndShowsItInThePreview() {
        for (int tab = 0; tab < 2; tab++) {
            String s = tab == 0 ? "" : "2";
            showTab(tab);
            ImageView keyboard = page(R.id.iv_kbd_bg);

            // Item 4 saves bg5 and position 4, and the preview image shows bg5.
            page(4).performClick();
            assertEquals(R.mipmap.bg5, prefs.getInt("theme_bg" + s, 0));
            assertEquals(4, prefs.getInt("theme_pos" + s, -1));
            assertEquals(R.mipmap.bg5, resId(keyboard.getDrawable()));

            // A background colour replaces the preset. theme_bg goes back to 0, the preview drops
            // its image and takes the colour as background, and the swatch shows the same colour.
            int background = pickColour(R.id.iv_bg_color, "bg_color" + s);
            assertEquals(0, prefs.getInt("theme_bg" + s, -1));
            assertEquals(background, ((ColorDrawable) keyboard.getBackground()).getColor());
            assertNull(keyboard.getDrawable());
            assertEquals(background, ((ColorDrawable) page(R.id.keycolorshown).getBackground()).getColor());

            // The text colour reaches the preview key, its swatch and the letter grid. The grid's
            // first item is 'q', and it is built fresh from the adapter to read it.
            int text = pickColour(R.id.iv_key_color, "text_color" + s);
            assertEquals(text, ((TextView) page(R.id.tv_k1)).getCurrentTextColor());
            assertEquals(text, ((ColorDrawable) page(R.id.fntcolor).getBackground()).getColor());
            GridView letters = page(R.id.grid_qwer);
            View key = letters.getAdapter().getView(0, null, letters);
            assertEquals("q", ((TextView) key.findViewById(R.id.tv_key_label)).getText().toString());
            assertEquals(text, ((TextView) key.findViewById(R.id.tv_key_label)).getCurrentTextColor());

            page(R.id.iv_key_icon).performClick();
            Dialog faces = ShadowDialog.getLatestDialog();
            GridView grid = faces.findViewById(R.id.grid_key_bg);
            // Item 5 of the key face dialog is k06. Choosing it closes the dialog and updates the
            // preview key, and a freshly built grid item shows it too.
            grid.performItemClick(null, 5, 5);
            assertFalse(faces.isShowing());
            assertEquals(R.mipmap.k06, prefs.getInt("key_bg" + s, 0));
            assertEquals(R.mipmap.k06, resId(((ImageView) page(R.id.iv_k1)).getDrawable()));
            key = letters.getAdapter().getView(0, null, letters);
            assertEquals(R.mipmap.k06, resId(((ImageView) key.findViewById(R.id.iv_key_face)).getDrawable()));

            Croller dial = page(R.id.sb_dark_bg);
            // Dial value 40 is saved as it is and shown as alpha 0.4 on the dark overlay.
            dial.setProgress(40);
            assertEquals(40, prefs.getInt("dark_bg_transparancy" + s, 0));
            assertEquals(0.4f, page(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);

            // The portrait tab writes the plain keys, the landscape tab those ending in "2".
            Set<String> written = new HashSet<>();
            // Gathers this tab's keys by their suffix. Exactly the seven names below must be
            // there, bg_uri included even though no image is picked in this test.
            for (String name : prefs.getAll().keySet()) {
                if (name.endsWith("2") == (tab == 1)) {
                    written.add(name);
                }
            }
            assertEquals(7, written.size());
            for (String name : new String[]{"theme_bg", "theme_pos", "bg_uri", "bg_color", "text_color", "key_bg", "dark_bg_transparancy"}) {
                assertTrue(name + s, written.contains(name + s));
            }
        }
    }

    @Test
    public void galleryImageIsCroppedSavedAndSetAsThatTabsBackground() throws Exception {
        ShadowActivity screen = shadowOf(photo);
        for (int tab = 0; tab < 2; tab++) {
            String s = tab == 0 ? "" : "2";
            showTab(tab);
            page(R.id.iv_change_image).performClick();
            if (tab == 0) {
                // The first time the permission is asked for; once granted, the picker opens.
                ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
                assertEquals(1, request.requestCode);
                assertEquals(STORAGE, request.requestedPermissions[0]);
                assertNull(nextStarted());
                // The permission is granted in the shadow application and
                // onRequestPermissionsResult is then called, standing in for the system's answer.
                // On the second tab the grant is still in place, so the click opens the picker at
                // once.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
                photo.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
                assertEquals("Now Choose Image From Gallery", ShadowToast.getTextOfLatestToast());
                page(R.id.iv_change_image).performClick();
            }
            ShadowActivity.IntentForResult pick = nextStarted();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());

            // A 300×100 picture comes back from Crop as 150×100: the width is halved and the
            // height kept.
            Uri picked = image(300, 100);
            screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            ShadowActivity.IntentForResult cropStart = nextStarted();
            assertEquals(Crop.class.getName(), cropStart.intent.getComponent().getClassName());
            assertEquals(picked, Photo.pickedImageUri);

            // Crop is built from the very intent Photo started. crop_done sets RESULT_OK, finishes
            // it, and leaves the saved file's URI in Photo.croppedImageUri.
            Crop crop = Robolectric.buildActivity(Crop.class, cropStart.intent).setup().get();
            crop.findViewById(R.id.crop_done).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
            assertTrue(crop.isFinishing());
            File saved = new File(Photo.croppedImageUri.getPath());
            assertEquals(new File(Environment.getExternalStorageDirectory(), photo.getString(R.string.app_name)), saved.getParentFile());
            // The saved file must also have been handed to the media scanner.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
            Bitmap cropped = BitmapFactory.decodeFile(saved.getPath());
            assertEquals(150, cropped.getWidth());
            assertEquals(100, cropped.getHeight());

            // Delivering Crop's result to Photo saves the file URI for this tab, resets its preset
            // and colour to 0 and clears both static URIs. The second tab's pass therefore starts
            // from null.
            screen.receiveResult(cropStart.intent, Activity.RESULT_OK, null);
            assertEquals(Uri.fromFile(saved).toString(), prefs.getString("bg_uri" + s, ""));
            assertEquals(0, prefs.getInt("theme_bg" + s, -1));
            assertEquals(0, prefs.getInt("bg_color" + s, -1));
            assertNull(Photo.pickedImageUri);
            assertNull(Photo.croppedImageUri);
            Drawable shown = ((ImageView) page(R.id.iv_kbd_bg)).getDrawable();
            assertEquals(150, ((BitmapDrawable) shown).getBitmap().getWidth());
        }
    }

    @Test
    public void refusedPermissionShowsTheMessageAndOpensNoPicker() {
        page(R.id.iv_change_image).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(photo).getLastRequestedPermission();
        // A denial shows the message and leaves first_time_permission false. The next click asks
        // again instead of opening the picker, and assertNotSame shows a new request was made.
        photo.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow Permission to Set Photo on Keyboard", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("first_time_permission", false));
        page(R.id.iv_change_image).performClick();
        assertNull(nextStarted());
        assertNotSame(request, shadowOf(photo).getLastRequestedPermission());
    }

    @Test
    public void refreshThemeShowsPresetThenColourThenImageThenDefault() throws Exception {
        String uri = image(200, 100).toString();
        for (int tab = 0; tab < 2; tab++) {
            String s = tab == 0 ? "" : "2";
            showTab(tab);
            View first = page(0);
            // The first strip item's click listener holds the screen that owns refreshTheme. The
            // cast differs by tab, and the method reference becomes a Runnable run after each
            // preference change.
            View.OnClickListener strip = shadowOf(first).getOnClickListener();
            Runnable refresh = tab == 0 ? ((PortraitThemeBgClickListener) strip).host::refreshTheme : ((LandscapeThemeBgClickListener) strip).owner::refreshTheme;
            ImageView keyboard = page(R.id.iv_kbd_bg);

            // Preset, colour and image are all set; the preset bg7 wins and no background colour
            // is applied.
            prefs.edit().putInt("theme_bg" + s, R.mipmap.bg7).putInt("bg_color" + s, Color.RED).putString("bg_uri" + s, "").commit();
            refresh.run();
            assertEquals(R.mipmap.bg7, resId(keyboard.getDrawable()));
            assertNull(keyboard.getBackground());

            // Without a preset, the red colour wins over the 200 px image URI.
            prefs.edit().putInt("theme_bg" + s, 0).putString("bg_uri" + s, uri).commit();
            refresh.run();
            assertEquals(Color.RED, ((ColorDrawable) keyboard.getBackground()).getColor());
            assertNull(keyboard.getDrawable());

            // With the colour cleared as well, the image is decoded from the URI and shown at its
            // 200 px width.
            prefs.edit().putInt("bg_color" + s, 0).commit();
            refresh.run();
            assertEquals(200, ((BitmapDrawable) keyboard.getDrawable()).getBitmap().getWidth());

            // With nothing saved, bg1 is set as the background and the image drawable is cleared.
            prefs.edit().putString("bg_uri" + s, "").commit();
            refresh.run();
            assertEquals(R.mipmap.bg1, resId(keyboard.getBackground()));
            assertNull(keyboard.getDrawable());
        }
    }
}
