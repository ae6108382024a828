/*
 * Robolectric tests that walk through the app's screens as a user would. Each walk begins at the
 * splash activity, started with the package's launch intent, and next() follows the intent a
 * screen started by building the target activity with it. Whether the keyboard is enabled and
 * default is set in Settings.Secure before launch, and this decides where the splash routes.
 * Assertions read the shared preferences file photo_keyboard and the language database to see what
 * a tap saved. PickerShadow replaces the input-method picker for every test in the class and keeps
 * a counter that is never reset.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toolbar;
import app.keyboard.listeners.OpenHotKeysListener;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import config.AppLinks;
import database.LanguageDbHelper;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

/** The app's screens, from the launcher and the tiles and rows that open them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppScreensTest.PickerShadow.class)
public class AppScreensTest {

    /**
     * SimpleIME's component in the short flattened form (package, then /.Class), which is how the
     * settings below store input methods.
     */
    private static final String IME = "com.lanreno.emojigif/.SimpleIME";

    /** Counts the input-method pickers shown; the rest is Robolectric's. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * The field is static so the test can read it, and the count grows across tests, so
         * callers compare a before and an after value.
         */
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            // Only counts; no picker window is shown.
            pickers++;
        }
    }

    /**
     * Writes the enabled list (entries separated by colons) and the default input method; a null
     * argument stands for no value.
     */
    private static void setKeyboard(String enabled, String chosen) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS, enabled);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, chosen);
    }

    /**
     * setup() drives the splash through create, start and resume, so whatever it starts on
     * creation is already queued when the caller looks.
     */
    private static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanreno.emojigif");
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The screen that `from` started, opened with the intent it was started with. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The class is asserted first, so a wrong route fails here rather than when the screen is
        // built.
        Intent intent = nextIntent(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Drops any other queued starts, so a later nextIntent on the same activity sees only new
        // ones.
        shadowOf(from).clearNextStartedActivities();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextIntent(Activity from) {
        // Pending main-thread tasks run first, so a start that a click posted to a handler is
        // recorded too.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    private static MainPage mainPage() {
        // The keyboard is enabled alongside another input method and chosen as default, the state
        // in which the splash opens MainPage.
        setKeyboard("com.android.inputmethod.latin/.LatinIME:" + IME, IME);
        return next(launch(), MainPage.class);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashRoutesToEnableUntilTheKeyboardIsEnabledAndDefault() {
        // Four cases, in order: nothing enabled; enabled but another default; default but not in
        // the enabled list; enabled and default. Only the last reaches MainPage, and the splash
        // finishes after it routes.
        setKeyboard(null, null);
        next(launch(), EnableActivity.class);
        setKeyboard(IME, "com.android.inputmethod.latin/.LatinIME");
        Activity splash = launch();
        next(splash, EnableActivity.class);
        assertTrue(splash.isFinishing());
        setKeyboard("com.android.inputmethod.latin/.LatinIME", IME);
        next(launch(), EnableActivity.class);
        setKeyboard(IME, IME);
        next(launch(), MainPage.class);
    }

    @Test
    public void enableScreenStepsOpenSettingsAndPickerThenMainPage() {
        setKeyboard(null, null);
        EnableActivity enable = next(launch(), EnableActivity.class);
        click(enable, R.id.btn_enable_step1);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextIntent(enable).getAction());
        // Enabled but not yet default: regaining focus must keep this screen open.
        setKeyboard(IME, null);
        enable.onWindowFocusChanged(true);
        assertFalse(enable.isFinishing());

        // All tests share the counter, so only the increase caused by step two is checked.
        int pickers = PickerShadow.pickers;
        click(enable, R.id.btn_enable_step2);
        assertEquals(pickers + 1, PickerShadow.pickers);
        // Once the keyboard is also default, the next focus change moves on to MainPage and
        // finishes this screen.
        setKeyboard(IME, IME);
        enable.onWindowFocusChanged(true);
        next(enable, MainPage.class);
        assertTrue(enable.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainPageTilesRateRowDrawerAndPickedImage() {
        MainPage main = mainPage();
        // Tiles pair with screens by index, e.g. the third tile, cl_language, opens Languages; two
        // of the tiles both lead to Theme.
        int[] tiles = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_language,
                R.id.cl_theme, R.id.cl_setting};
        Class<?>[] screens = {Photo.class, Theme.class, Languages.class, Theme.class, KeyboardSetting.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), nextIntent(main).getComponent().getClassName());
            // Cleared on each round so nextIntent reads this tile's start and not an earlier one.
            shadowOf(main).clearNextStartedActivities();
        }

        // The rating bar opens the app's store page with a view intent.
        click(main, R.id.ratingbarrr);
        Intent rate = nextIntent(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanreno.emojigif", rate.getDataString());

        AdvanceDrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ArrayList<View> navButton = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, the drawer-open
        // string.
        toolbar.findViewsWithText(navButton, main.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navButton.get(0).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        View nav = main.findViewById(R.id.nav_view), root = main.getWindow().getDecorView();
        // NATIVE graphics mode makes this drawing produce real pixels; the centre pixel of the
        // open drawer must be the screens_row colour.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        nav.getLocationInWindow(at);
        assertEquals(main.getColor(R.color.screens_row), screen.getPixel(at[0] + nav.getWidth() / 2, at[1] + nav.getHeight() / 2));

        // Request code 1 with a picked image saves the URI as bg_uri and resets theme_bg to 0;
        // reading with a default of -1 proves the 0 was written.
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/9")));
        assertEquals("content://media/9", prefs().getString("bg_uri", ""));
        assertEquals(0, prefs().getInt("theme_bg", -1));
    }

    @Test
    public void firstRunDefaultsAreSavedOnlyOnce() {
        // The first MainPage launch writes the defaults; each read uses the opposite default, so a
        // key that was never written fails.
        mainPage();
        assertFalse(prefs().getBoolean("viberation", true));
        assertFalse(prefs().getBoolean("sound", true));
        assertTrue(prefs().getBoolean("preview", false));
        // After the user changes two values, a second launch must not write the defaults over
        // them.
        prefs().edit().putBoolean("sound", true).putBoolean("preview", false).commit();
        mainPage();
        assertTrue(prefs().getBoolean("sound", false));
        assertFalse(prefs().getBoolean("preview", true));
    }

    @Test
    public void settingsKeyColourDialogSavesOnOkAndNotOnCancel() {
        // A colour is stored before the settings screen opens, so the preview shows it on
        // creation.
        prefs().edit().putInt("text_color", Color.RED).commit();
        MainPage main = mainPage();
        click(main, R.id.cl_setting);
        KeyboardSetting settings = next(main, KeyboardSetting.class);
        View preview = settings.findViewById(R.id.iv_key_color);
        assertEquals(Color.RED, ((ColorDrawable) preview.getBackground()).getColor());

        click(settings, R.id.key_color);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog and leaves red stored.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Color.RED, prefs().getInt("text_color", 0));

        click(settings, R.id.key_color);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // OK with no colour picked saves white, as these asserts expect, and repaints the preview
        // with it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, prefs().getInt("text_color", 0));
        assertEquals(Color.WHITE, ((ColorDrawable) preview.getBackground()).getColor());
    }

    @Test
    public void settingsRowsToggleAndOpenTheirScreensAndLinks() {
        MainPage main = mainPage();
        click(main, R.id.cl_setting);
        KeyboardSetting settings = next(main, KeyboardSetting.class);
        int[] rows = {R.id.rl_key_viberation, R.id.rl_key_sound, R.id.rl_key_preview};
        int[] switches = {R.id.viberation, R.id.sound, R.id.preview};
        String[] keys = {"viberation", "sound", "preview"};
        // Each row tap flips both the stored value and the switch beside it; before the tap, the
        // switch must match the stored value.
        for (int i = 0; i < rows.length; i++) {
            boolean before = prefs().getBoolean(keys[i], true);
            assertEquals(before, ((Switch) settings.findViewById(switches[i])).isChecked());
            click(settings, rows[i]);
            assertEquals(!before, prefs().getBoolean(keys[i], true));
            assertEquals(!before, ((Switch) settings.findViewById(switches[i])).isChecked());
        }
        // A newly created screen reads the stored preview flag: it defaulted to true and the loop
        // flipped it once, so it is off.
        assertFalse(Robolectric.buildActivity(KeyboardSetting.class).setup().get().previewSwitch.isChecked());

        click(settings, R.id.key_icon);
        next(settings, KeyIcon.class);
        // The modification row opens Photo, the same screen as the main page's background tile.
        click(settings, R.id.ll_modification_layout);
        next(settings, Photo.class);

        click(settings, R.id.ll_feedback);
        assertEquals("mailto:feedback@app.example", nextIntent(settings).getDataString());
        click(settings, R.id.ll_share_app);
        // Sharing goes through a chooser: the ACTION_SEND intent is its EXTRA_INTENT, and the text
        // ends with the store page's details path.
        Intent share = nextIntent(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lanreno.emojigif"));
        click(settings, R.id.ll_rate_setting);
        assertEquals("https://play.google.com/store/apps/details?id=com.lanreno.emojigif",
                nextIntent(settings).getDataString());
        click(settings, R.id.ll_policy);
        assertEquals(AppLinks.privacyPolicy.value, nextIntent(settings).getDataString());
    }

    @Test
    public void themeTapMakesThatBackgroundTheKeyboards() {
        // A photo and a colour background are stored first, so the test can see the theme replace
        // both.
        prefs().edit().putString("bg_uri", "content://media/9").putInt("bg_color", Color.BLUE).commit();
        MainPage main = mainPage();
        click(main, R.id.cl_theme);
        Theme theme = next(main, Theme.class);
        ListView list = theme.findViewById(R.id.lv_theme);
        assertEquals(10, list.getAdapter().getCount());
        // Position 3 is the fourth theme and is saved as mipmap bg4; bg_uri becomes empty and
        // bg_color becomes 0.
        list.getAdapter().getView(3, null, list).performClick();
        assertEquals(R.mipmap.bg4, prefs().getInt("theme_bg", 0));
        assertEquals("", prefs().getString("bg_uri", null));
        assertEquals(0, prefs().getInt("bg_color", -1));
    }

    @Test
    public void hotKeysLoadAndSaveTenFields() {
        // ed3 is preset so the test can check that the screen loads stored text.
        prefs().edit().putString("ed3", "brb").commit();
        SimpleIME ime = Robolectric.setupService(SimpleIME.class);
        // The hot-keys screen is opened from the keyboard service, so its start is recorded on the
        // application.
        new OpenHotKeysListener(ime).onClick(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HotKeys hotKeys = Robolectric.buildActivity(HotKeys.class, intent).setup().get();
        assertEquals("brb", hotKeys.ed3.getText().toString());
        int[] ids = {R.id.ed0, R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6, R.id.ed7,
                R.id.ed8, R.id.ed9};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) hotKeys.findViewById(ids[i])).setText("text " + i);
        }
        // Saving writes field edN under the key of the same name, for N from 0 to 9.
        click(hotKeys, R.id.ll_save);
        for (int i = 0; i < ids.length; i++) {
            assertEquals("text " + i, prefs().getString("ed" + i, null));
        }
    }

    @Test
    public void keyIconTapMakesThatFaceTheKeys() {
        MainPage main = mainPage();
        click(main, R.id.cl_setting);
        KeyboardSetting settings = next(main, KeyboardSetting.class);
        click(settings, R.id.key_icon);
        KeyIcon icons = next(settings, KeyIcon.class);
        GridView grid = icons.findViewById(R.id.grid_key_bg);
        // The grid holds 69 icons; position 9 saves mipmap k1 as key_bg.
        assertEquals(69, grid.getAdapter().getCount());
        grid.getAdapter().getView(9, null, grid).performClick();
        assertEquals(R.mipmap.k1, prefs().getInt("key_bg", 0));
    }

    /**
     * Reads lang_selected for one lang_id straight from the screen's database. Try-with-resources
     * closes the cursor, and moveToFirst assumes the row exists.
     */
    private static int selected(Languages screen, int id) {
        try (Cursor c = screen.databaseHelper.getReadableDatabase().rawQuery(
                "select lang_selected from language where lang_id=?", new String[]{"" + id})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void languagesSwitchesSaveAndNoneSelectedKeepsTheFirst() {
        MainPage main = mainPage();
        click(main, R.id.cl_language);
        Languages languages = next(main, Languages.class);
        ListView list = languages.findViewById(R.id.lv_languages);
        // Rows follow LanguageDbHelper.LANGUAGES, so row 0 is English (lang_id 1) and row 1 is
        // Hindi (lang_id 2).
        assertEquals(LanguageDbHelper.LANGUAGES.length, list.getAdapter().getCount());
        Switch english = list.getAdapter().getView(0, null, list).findViewById(R.id.sw_language);
        Switch hindi = list.getAdapter().getView(1, null, list).findViewById(R.id.sw_language);
        assertTrue(english.isChecked());
        assertFalse(hindi.isChecked());

        // Turning Hindi on and English off, then saving, stores 0 for id 1 and 1 for id 2.
        hindi.setChecked(true);
        english.setChecked(false);
        click(languages, R.id.ll_save);
        assertEquals(0, selected(languages, 1));
        assertEquals(1, selected(languages, 2));

        // With every switch off, saving falls back to English: id 1 is stored as selected and a
        // newly built row 0 comes back checked.
        hindi.setChecked(false);
        click(languages, R.id.ll_save);
        assertEquals(1, selected(languages, 1));
        assertEquals(0, selected(languages, 2));
        Switch first = list.getAdapter().getView(0, null, list).findViewById(R.id.sw_language);
        assertTrue(first.isChecked());
    }
}
