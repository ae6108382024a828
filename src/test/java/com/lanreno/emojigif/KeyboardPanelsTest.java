/*
 * Robolectric tests that tap the keyboard's own views and check four things: which panels become
 * visible, what text reaches the field, what the database and preferences hold, and which screens
 * are started. Before each test, startKeyboard binds a new SimpleIME to an EditText in a plain
 * activity and shows its window. Views are looked up in ime.inputView. Screens the keyboard starts
 * are read from the application's queue of started activities.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import database.LanguageDbHelper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The keyboard's panels, each opened by a tap on the keyboard's own views. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {

    private Application app;
    private SimpleIME ime;
    private EditText field;

    /**
     * The same host steps as the start command: preparable media, a focused field, a window token
     * set by reflection, startInput, then showWindow.
     */
    @Before
    public void startKeyboard() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(host);
        host.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        ime = Robolectric.setupService(SimpleIME.class);
        Dialog window = ime.getWindow();
        Method setToken = window.getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(window, new Binder());
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.showWindow(true);
        ShadowLooper.idleMainLooper();
    }

    private void tap(View view) {
        // performClick returns true only when a click listener ran, so tapping a view that has
        // none fails.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks the id up in the keyboard's input view, not in an activity.
     */
    private void tap(int id) {
        tap(ime.inputView.findViewById(id));
    }

    private boolean shown(int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        return ime.inputView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The screen the last tap started, from the service's context, in a new task. */
    private Intent started(Class<?> screen) {
        // The keyboard's starts are recorded on the application because they come from the
        // service's context.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, so the flag
        // is required here.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    private static String labels(Keyboard keyboard) {
        // Joins every key's label with spaces into a string that tells two layouts apart; a key
        // without a label adds "null".
        StringBuilder labels = new StringBuilder();
        for (Keyboard.Key key : keyboard.getKeys()) {
            labels.append(key.label).append(' ');
        }
        return labels.toString();
    }

    private static String emoji(int codePoint) {
        // A code point above U+FFFF takes two chars, so the result can have length 2.
        return new String(Character.toChars(codePoint));
    }

    @Test
    public void emojiCellsShowTheirPagesSwipesFollowAndAnEmojiTypesItself() {
        tap(R.id.iv_emoji);
        assertTrue(shown(R.id.rel_emoji));
        assertFalse(shown(R.id.ll_custom_kbd));
        View[] cells = {ime.emojiCell1, ime.emojiCell2, ime.emojiCell3, ime.emojiCell4, ime.emojiCell5,
                ime.emojiCell6, ime.emojiCell7, ime.emojiCell8, ime.emojiCell9};
        int selected = app.getColor(R.color.emoji_selected);
        // Cell n selects page n - 1; after each tap, exactly the tapped cell has the
        // emoji_selected background.
        for (int n = 1; n <= 9; n++) {
            tap(cells[n - 1]);
            assertEquals(n - 1, ime.emojiPager.getCurrentItem());
            for (int c = 0; c < 9; c++) {
                assertEquals(c == n - 1, ((ColorDrawable) cells[c].getBackground()).getColor() == selected);
            }
        }

        tap(cells[2]);
        float w = ime.emojiPager.getWidth(), y = ime.emojiPager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A leftward swipe from page 2: down at 90% of the width, moves at 70% and 30%, up at 10%,
        // 20 ms apart. The pager settles on page 3 and the highlight follows it.
        float[] xs = {w * 0.9f, w * 0.7f, w * 0.3f, w * 0.1f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            ime.emojiPager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], xs[i], y, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(3, ime.emojiPager.getCurrentItem());
        assertEquals(selected, ((ColorDrawable) cells[3].getBackground()).getColor());
        assertFalse(((ColorDrawable) cells[2].getBackground()).getColor() == selected);

        GridView animals = (GridView) ime.emojiPager.getChildAt(0);
        // Clicking item 1 of the pager's first child grid commits that emoji, which is two chars
        // for code point 0x1F401.
        animals.performItemClick(animals.getChildAt(1), 1, 1);
        assertEquals(emoji(0x1F401), field.getText().toString());
    }

    @Test
    public void savedMessagesListNewestFirstTypeOnTapAndAddStatusAddsOne() {
        tap(R.id.iv_status);
        assertTrue(shown(R.id.ll_default_msg));
        ListView list = ime.defaultMsgList;
        // At this point the list holds only the default messages.
        assertEquals(LanguageDbHelper.MESSAGES.length, list.getCount());
        TextView newest = (TextView) list.getChildAt(0);
        // Newest first: the last default message is on top.
        assertEquals("Thank you!", newest.getText().toString());
        tap(newest);
        assertEquals("Thank you!", field.getText().toString());

        // iv_add_msg opens AddStatus in a new task; saving there stores the message and finishes
        // the screen.
        tap(R.id.iv_add_msg);
        AddStatus add = Robolectric.buildActivity(AddStatus.class, started(AddStatus.class)).setup().get();
        ((EditText) add.findViewById(R.id.ed_status)).setText("See you at eight");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());

        // iv_status toggles: the first tap closes the panel that is still open, and the second
        // reopens it with the new message on top.
        tap(R.id.iv_status);
        assertFalse(shown(R.id.ll_default_msg));
        tap(R.id.iv_status);
        assertEquals("See you at eight", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void languagePanelListsSelectedLanguagesAndATapSwitchesAndKeepsTheLayout() {
        tap(R.id.iv_more_setting);
        tap(R.id.iv_s_language);
        // The language list replaces the settings panel rather than opening over it.
        assertTrue(shown(R.id.ll_selected_language));
        assertFalse(shown(R.id.ll_more_setting));
        ListView list = ime.selectedLanguageList;
        // Only English is selected in the default data.
        assertEquals(1, list.getCount());

        tap(R.id.iv_s_add_languages);
        Languages screen = Robolectric.buildActivity(Languages.class, started(Languages.class)).setup().get();
        ListView rows = screen.findViewById(R.id.lv_languages);
        ((Switch) rows.getChildAt(1).findViewById(R.id.sw_language)).setChecked(true); // Hindi
        screen.findViewById(R.id.ll_save).performClick();
        // Saving writes Hindi's lang_selected; reopening the panel reloads the list with Hindi
        // second, in lang_id order.
        tap(R.id.iv_s_language);
        assertEquals(2, list.getCount());
        TextView hindi = (TextView) list.getChildAt(1);
        assertEquals("Hindi", hindi.getText().toString());
        tap(hindi);
        String hindiKeys = labels(new Keyboard(app, R.xml.hindi1));
        // The two layouts must differ, or the next check would prove nothing.
        assertFalse(hindiKeys.equals(labels(new Keyboard(app, R.xml.qwerty))));
        assertEquals(hindiKeys, labels(SimpleIME.keyboardView.getKeyboard()));
        // The stored selected_lang_id is the layout's resource id, here R.xml.hindi1.
        assertEquals(R.xml.hindi1, app.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).getInt("selected_lang_id", 0));

        tap(R.id.iv_show_more_setting);
        assertFalse(shown(R.id.ll_selected_language));
        assertTrue(shown(R.id.ll_more_setting));
        // Rebuilding the input view must keep the Hindi layout rather than fall back to qwerty.
        ime.onCreateInputView();
        assertEquals(hindiKeys, labels(SimpleIME.keyboardView.getKeyboard()));
    }

    @Test
    public void everyOtherPanelButtonAndANewInputHideTheLanguageList() {
        View window = ime.getWindow().getWindow().getDecorView();
        // Each of the other bottom buttons, tapped while the language list is open, hides the
        // list. The emoji case also checks that the abc button's bottom edge fits inside the
        // window. The status case checks that only the message panel is open.
        for (int other : new int[] {R.id.iv_emoji, R.id.iv_status, R.id.iv_digit, R.id.iv_more_setting, R.id.iv_theme}) {
            tap(R.id.iv_more_setting);
            tap(R.id.iv_s_language);
            assertTrue(shown(R.id.ll_selected_language));
            tap(other);
            assertFalse(shown(R.id.ll_selected_language));
            if (other == R.id.iv_emoji) {
                View abc = ime.inputView.findViewById(R.id.iv_kbd);
                int[] at = new int[2];
                abc.getLocationInWindow(at);
                assertTrue(shown(R.id.rel_emoji) && at[1] + abc.getHeight() <= window.getHeight());
            } else if (other == R.id.iv_status) {
                assertTrue(shown(R.id.ll_default_msg) && !shown(R.id.ll_more_setting) && !shown(R.id.rel_emoji));
            }
        }
        tap(R.id.iv_more_setting);
        tap(R.id.iv_s_language);
        // A new startInput resets the keyboard to the letters with the language list closed.
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ShadowLooper.idleMainLooper();
        assertFalse(shown(R.id.ll_selected_language));
        assertTrue(shown(R.id.ll_custom_kbd) && shown(R.id.ll_keyboard));
    }

    @Test
    public void settingsPanelOpensAndClosesOverTheKeysAndItsTilesOpenScreens() {
        tap(R.id.iv_more_setting);
        assertTrue(shown(R.id.ll_more_setting));
        assertFalse(shown(R.id.ll_custom_kbd));
        int[] tiles = {R.id.ll_hot_keys, R.id.ll_themes, R.id.ll_set_image, R.id.ll_set_icon,
                R.id.iv_s_add_languages, R.id.iv_s_setting, R.id.iv_home_setting};
        Class<?>[] screens = {HotKeys.class, Theme.class, Photo.class, KeyIcon.class, Languages.class,
                MainPage.class, MainPage.class};
        // Tiles pair with screens by index; both the settings tile and the home tile open
        // MainPage.
        for (int i = 0; i < tiles.length; i++) {
            tap(tiles[i]);
            started(screens[i]);
        }
        // A second tap on the settings button closes the panel and shows the keys again.
        tap(R.id.iv_more_setting);
        assertFalse(shown(R.id.ll_more_setting));
        assertTrue(shown(R.id.ll_custom_kbd));

        tap(R.id.iv_more_setting);
        // The theme button starts Theme and also closes the settings panel.
        tap(R.id.iv_theme);
        started(Theme.class);
        assertFalse(shown(R.id.ll_more_setting));
        assertTrue(shown(R.id.ll_custom_kbd));
    }

    @Test
    public void voiceSearchSearchesForWhatWasHeardAndWebSearchForWhatWasTyped() {
        tap(R.id.iv_voice_search);
        VoiceSearch voice = Robolectric.buildActivity(VoiceSearch.class, started(VoiceSearch.class)).setup().get();
        ShadowActivity shadow = shadowOf(voice);
        // VoiceSearch starts speech recognition on creation; receiveResult delivers one result,
        // which is then sent as the query of a web search.
        Intent ask = shadow.getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        shadow.receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("weather today"))));
        Intent search = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("weather today", search.getStringExtra(SearchManager.QUERY));

        // The search button opens GoogleSearch, which sends the typed text as the query.
        tap(R.id.iv_google_search);
        GoogleSearch web = Robolectric.buildActivity(GoogleSearch.class, started(GoogleSearch.class)).setup().get();
        ((EditText) web.findViewById(R.id.ed_search)).setText("emoji keyboard");
        web.findViewById(R.id.btn_search).performClick();
        search = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("emoji keyboard", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void kbdReturnsToTheLettersClosingEveryPanelAndKeyboardButtonTogglesSoftInput() {
        tap(R.id.iv_more_setting);
        tap(R.id.iv_s_language);
        tap(R.id.iv_emoji);
        assertTrue(shown(R.id.rel_emoji));
        tap(R.id.iv_kbd);
        // kbd closes every panel and clears the static flags that record which ones are open.
        for (int panel : new int[] {R.id.rel_emoji, R.id.ll_selected_language, R.id.ll_more_setting, R.id.ll_default_msg}) {
            assertFalse(shown(panel));
        }
        assertTrue(shown(R.id.ll_custom_kbd) && shown(R.id.ll_keyboard));
        assertFalse(SimpleIME.isMessagePanelOpen || SimpleIME.isSymbolKeyboardOpen || SimpleIME.isMoreSettingOpen);

        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each tap on iv_keyboard flips soft-input visibility, so two taps restore it.
        boolean visible = shadowOf(imm).isSoftInputVisible();
        tap(R.id.iv_keyboard);
        assertEquals(!visible, shadowOf(imm).isSoftInputVisible());
        tap(R.id.iv_keyboard);
        assertEquals(visible, shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void databaseDefaultsAndSaveLanguage() {
        LanguageDbHelper db = new LanguageDbHelper(app);
        Cursor languages = db.getReadableDatabase().rawQuery("select * from language order by lang_id", null);
        assertEquals(LanguageDbHelper.LANGUAGES.length, languages.getCount());
        languages.moveToFirst();
        // Row 1 is English with lang_selected 1, and it is the only selected row.
        assertEquals(1, languages.getInt(0));
        assertEquals("English", languages.getString(1));
        assertEquals(1, languages.getInt(2));
        languages.close();
        Cursor selected = db.getReadableDatabase().rawQuery("select lang_id from language where lang_selected=1", null);
        assertEquals(1, selected.getCount());
        selected.close();
        Cursor messages = db.getReadableDatabase().rawQuery("select cat_name from category", null);
        assertEquals(LanguageDbHelper.MESSAGES.length, messages.getCount());
        messages.close();

        // Selecting id 3 and clearing id 1 leaves Gujarati, LANGUAGES[2], as the one selected
        // language.
        db.saveLanguage(3, 1);
        db.saveLanguage(1, 0);
        selected = db.getReadableDatabase().rawQuery("select lang_name from language where lang_selected=1", null);
        assertEquals(1, selected.getCount());
        selected.moveToFirst();
        assertEquals("Gujarati", selected.getString(0));
        selected.close();
    }
}
