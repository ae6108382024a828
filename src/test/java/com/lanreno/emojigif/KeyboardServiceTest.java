/*
 * Runs the keyboard service under Robolectric the way the system would. start builds a focused
 * activity holding an EditText, binds a fresh SimpleIME to the field's input connection and shows
 * its window. The tests then press keys by dispatching touch events at key centres on the static
 * SimpleIME.keyboardView, and read the field's text back. Settings are written to the
 * "photo_keyboard" preferences before start. A later change to the key look shows only after
 * refreshKeyboardView or a configuration change, while the preview, vibration and sound settings
 * apply from the next key on. Drawing checks render the keyboard into a bitmap and compare its
 * pixels with colours decoded from the theme resources.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The keyboard service as the system drives it: bound to a text field, its window shown, keys touched. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardServiceTest {
    private SharedPreferences prefs;
    private EditText field;
    private SimpleIME ime;
    /**
     * Editor action codes the field's listener has received, in arrival order;
     * doneRunsTheEditorsSearchAction reads the first one.
     */
    private final List<Integer> actions = new ArrayList<>();

    @Before
    public void setUp() {
        // Every media source the shadow player is asked about reports a 100 ms duration and no
        // preparation delay, so the service's key click player can be prepared and started without
        // real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Same preferences file the tests seed before start and change during a test to steer the
        // service.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }

    /**
     * imeOptions becomes the field's editor action. A nonzero value also makes the field
     * single-line, while 0 leaves it multi-line so that an ENTER from the keyboard stays in the
     * text as a newline.
     */
    private void start(int imeOptions) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(host);
        field.setImeOptions(imeOptions);
        field.setSingleLine(imeOptions != 0);
        // The listener records each action and returns false, so the field still does its own
        // default handling after the record is made.
        field.setOnEditorActionListener((v, action, event) -> {
            actions.add(action);
            return false;
        });
        host.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        ime = Robolectric.setupService(SimpleIME.class);
        // The service's window gets a new Binder as its token through its non-public setToken
        // method, before input is started and the window is shown.
        Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(ime.getWindow(), new Binder());
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        // Input was started on the field's own connection, so the keys' commits land in field.
        // Idling the main looper after showWindow runs the posted setup work before any key is
        // touched.
        ime.showWindow(true);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Linear search of the layout showing at the moment, by primary code codes[0]; returns the
     * first match, or null when no key has that code.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key k : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (k.codes[0] == code) {
                return k;
            }
        }
        return null;
    }

    /**
     * True only if every given code has a key on the current layout; with no codes at all it
     * returns true.
     */
    private boolean has(int... codes) {
        for (int c : codes) {
            if (key(c) == null) {
                return false;
            }
        }
        return true;
    }

    /** Presses a key of the keyboard view, holds it for holdMs, and lifts the finger. */
    private void touch(int code, long holdMs) {
        Keyboard.Key k = key(code);
        if (k == null) {
            throw new AssertionError("no key " + code);
        }
        // Key coordinates are relative to the keyboard's content, so the view padding is added to
        // hit the key's centre. For example, a key at x 0 with width 40 and 8 px of left padding
        // is touched at 28.
        float x = SimpleIME.keyboardView.getPaddingLeft() + k.x + k.width / 2f;
        float y = SimpleIME.keyboardView.getPaddingTop() + k.y + k.height / 2f;
        long t = SystemClock.uptimeMillis();
        SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first idle runs what the down event posted. The timed idle then moves the clock by
        // holdMs, so long-press and repeat timers due within the hold fire before the finger is
        // lifted.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(holdMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        t = SystemClock.uptimeMillis();
        SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps each key in turn with no hold; this is how the tests type words.
     */
    private void type(int... codes) {
        for (int c : codes) {
            touch(c, 0);
        }
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void typesLettersShiftCapsSymbolsSpaceDeleteAndDone() throws Exception {
        start(EditorInfo.IME_ACTION_UNSPECIFIED);
        // 32 is the space character, so this types "hi ".
        type('h', 'i', 32);
        // shift: one capital, then the lower-case layout returns by itself (caps mode 1)
        type(5001);
        assertEquals(1, ime.capsMode);
        assertTrue(has('Q', 5011));
        type('Q', 'w');
        assertEquals(0, ime.capsMode);
        // caps lock keeps capitals until 5002
        type(5001, 5011, 'A', 'B', 5002, 'c');
        // Trace: "Qw" comes from the single shift. 5001 followed by 5011, a key only the shifted
        // layout carries, gives "AB" in capitals, and 5002 brings back lower case for "c".
        assertEquals("hi QwABc", text());
        // symbols: page 1, page 2, back to page 1, back to the saved language
        type(5003, '@', 5005);
        assertTrue(has('£', 5006));
        // 5005 leads to a page with '£' and 5006. On the first page again '?' is typed, and the
        // has check confirms the letters came back.
        type(5006, '?', 5004);
        assertTrue(has('q', 5001));
        // the 123 page from the custom row, then back
        inputView(R.id.iv_digit).performClick();
        assertTrue(has('0', '9'));
        type('7');
        inputView(R.id.iv_digit).performClick();
        assertTrue(has('q'));
        assertEquals("hi QwABc@?7", text());
        // delete takes one letter, or a whole emoji; a Hindi vowel sign goes without its letter
        field.append("\u0915\u093E\uD83D\uDE00");
        field.setSelection(field.length());
        // Trace: the first delete removes both UTF-16 units of the emoji's surrogate pair. The
        // next delete takes the vowel sign, and the last two take the letter and '7'.
        type(-5);
        assertEquals("hi QwABc@?7\u0915\u093E", text());
        type(-5);
        assertEquals("hi QwABc@?7\u0915", text());
        type(-5, -5);
        assertEquals("hi QwABc@?", text());
        // done with no editor action sends ENTER
        type(-4);
        assertEquals("hi QwABc@?\n", text());
    }

    @Test
    public void doneRunsTheEditorsSearchAction() throws Exception {
        // SEARCH makes the field single-line, so done reaches the editor as that action instead of
        // typing a newline, and the text keeps only "a".
        start(EditorInfo.IME_ACTION_SEARCH);
        type('a', -4);
        assertEquals("a", text());
        assertEquals(EditorInfo.IME_ACTION_SEARCH, (int) actions.get(0));
    }

    @Test
    public void shiftKeyOfAnAlphabetTogglesCapitals() throws Exception {
        // The saved language id picks the layout loaded at start. Here -1 is that layout's own
        // shift key, and it toggles, so the three 'я' come out lower, upper, lower.
        prefs.edit().putInt("selected_lang_id", R.xml.russian1).commit();
        start(0);
        type('я', -1, 'я', -1, 'я');
        assertEquals("яЯя", text());
    }

    @Test
    public void everyLanguageCodeLoadsItsPageAndLeadsBack() throws Exception {
        // Starting on a non-Latin saved language lets the last check see that symbols return to it
        // rather than to some other layout.
        prefs.edit().putInt("selected_lang_id", R.xml.greek1).commit();
        start(0);
        List<int[]> pairs = new ArrayList<>();
        // Codes 6011 to 6044 in steps of two give 17 pairs, from (6011, 6012) up to (6043, 6044).
        // Two more pairs in the 5000 range make 19 in all. In each pair the first code opens the
        // second page and the second code leads back.
        for (int c = 6011; c < 6044; c += 2) {
            pairs.add(new int[] {c, c + 1});
        }
        pairs.add(new int[] {5008, 5007});
        pairs.add(new int[] {5009, 5010});
        for (int[] p : pairs) {
            // onPress with the back code loads that language's first page directly, without a
            // touch, so each pair starts from a known page.
            ime.onPress(p[1]);
            String page1 = "page 1 of " + p[0];
            assertTrue(page1, has(p[0], -5, -4, 32, 5003));
            int letters = 0;
            // Counts keys whose primary code is a letter, so a page that loaded as a symbol or
            // empty layout fails the 15-letter check.
            for (Keyboard.Key k : SimpleIME.keyboardView.getKeyboard().getKeys()) {
                letters += Character.isLetter(k.codes[0]) ? 1 : 0;
            }
            assertTrue(page1 + " has " + letters + " letters", letters >= 15);
            // Round trip: p[0] goes to page 2, which must carry p[1] and the shared keys, and p[1]
            // returns to a page holding p[0].
            type(p[0]);
            assertTrue("page 2 of " + p[0], has(p[1], -5, -4, 32, 5003));
            type(p[1]);
            assertTrue(page1, has(p[0]));
        }
        // symbols go back to the saved language
        type(5003, 5004);
        assertTrue(has('λ', 6021));
    }

    @Test
    public void digitTappedTypesItHeldTypesItsHotKeyText() throws Exception {
        // The hot-key text for digit 5 is read from the "ed5" preference.
        prefs.edit().putString("ed5", "see you").commit();
        start(0);
        inputView(R.id.iv_digit).performClick();
        touch('5', 0);
        assertEquals("5", text());
        // A 2500 ms hold types the saved text alone, without the digit. The tap after it types a
        // plain '5' again, so the long press leaves no state behind.
        touch('5', 2500);
        assertEquals("5see you", text());
        touch('5', 0);
        assertEquals("5see you5", text());
    }

    /**
     * Touches a custom-row view at (1, 1), lets ms pass, then ends the touch with the given action
     * (ACTION_UP or ACTION_CANCEL). It then idles 1000 ms more, so any repeat that failed to stop
     * would show as extra text.
     */
    private void hold(int id, long ms, int end) {
        View v = inputView(id);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, end, 1, 1, 0));
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void customRowSpaceDeleteAndEnterRepeatWhileHeld() throws Exception {
        start(0);
        // Opens the emoji panel and checks it is visible before the row's space, delete and enter
        // views are held.
        inputView(R.id.iv_emoji).performClick();
        assertEquals(View.VISIBLE, inputView(R.id.rel_emoji).getVisibility());
        // a tap types once; held, the key repeats after 400 ms, then every 100 ms
        hold(R.id.iv_space, 150, MotionEvent.ACTION_UP);
        assertEquals(" ", text());
        // Trace at 650 ms: one space comes on the down and repeats come at 400, 500 and 600 ms.
        // Those four join the first space for five.
        hold(R.id.iv_space, 650, MotionEvent.ACTION_UP);
        assertEquals("     ", text());
        field.setText("abcd\u0915\u093E\uD83D\uDE00");
        field.setSelection(field.length());
        // Four deletes in 650 ms take the emoji pair, the vowel sign, the letter and 'd', leaving
        // "abc".
        hold(R.id.iv_delete, 650, MotionEvent.ACTION_UP);
        assertEquals("abc", text());
        hold(R.id.iv_enter, 150, MotionEvent.ACTION_UP);
        assertEquals("abc\n", text());
        // a cancelled touch stops the repeat as lifting the finger does
        hold(R.id.iv_space, 0, MotionEvent.ACTION_CANCEL);
        hold(R.id.iv_enter, 0, MotionEvent.ACTION_CANCEL);
        hold(R.id.iv_delete, 0, MotionEvent.ACTION_CANCEL);
        assertEquals("abc\n ", text());
        // an editor that hands back styled text
        InputConnection plain = SimpleIME.currentInputConnection;
        // The static connection is swapped for a wrapper that returns the text before the cursor
        // as a SpannableString, so delete runs on styled text. The plain connection is put back
        // right after, before the assertion.
        SimpleIME.currentInputConnection = new InputConnectionWrapper(plain, false) {
            @Override
            public CharSequence getTextBeforeCursor(int n, int flags) {
                return new SpannableString(super.getTextBeforeCursor(n, flags));
            }
        };
        hold(R.id.iv_delete, 0, MotionEvent.ACTION_UP);
        SimpleIME.currentInputConnection = plain;
        assertEquals("abc\n", text());
    }

    @Test
    public void previewVibrationAndSoundFollowTheSettings() throws Exception {
        prefs.edit().putBoolean("preview", false).putBoolean("viberation", false).putBoolean("sound", false).commit();
        start(0);
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        // With all three settings off before start, typing 'a' shows no preview, starts no
        // vibration and plays no click.
        type('a');
        assertFalse(SimpleIME.keyboardView.isPreviewEnabled());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(ime.keyClickPlayer.isPlaying());
        // Clearing the file takes effect without a restart: the next key shows the preview,
        // vibrates for 50 ms and plays the click.
        prefs.edit().clear().commit();
        type('b');
        assertTrue(SimpleIME.keyboardView.isPreviewEnabled());
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        assertTrue(ime.keyClickPlayer.isPlaying());
        assertEquals("ab", text());
    }

    private View inputView(int id) {
        return ime.inputView.findViewById(id);
    }

    /**
     * Centre pixel of a decoded resource image; this is the reference colour the drawing checks
     * compare against.
     */
    private static int colorOf(int res) {
        Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), res);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Same centre-pixel read, for a drawable the service set; the cast requires it to be a
     * BitmapDrawable.
     */
    private static int shown(Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The face colour at the top of key 'q' and whether its label is drawn in the given colour. */
    private static boolean keyDrawn(int face, int text) {
        CustomKeyboardview view = SimpleIME.keyboardView;
        // Renders the whole keyboard view into an ARGB bitmap so pixels can be read where the keys
        // were drawn.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        Keyboard.Key k = null;
        // Keeps the last key whose primary code is 'q'; the layout must have one, or k stays null.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            k = key.codes[0] == 'q' ? key : k;
        }
        int x = view.getPaddingLeft() + k.x, y = view.getPaddingTop() + k.y;
        // The face colour is sampled 4 px below the key's top edge at mid-width and must match
        // exactly.
        if (b.getPixel(x + k.width / 2, y + 4) != face) {
            return false;
        }
        // Scans the key's inner area, 3 px in from the sides and bottom and 6 px from the top, for
        // any pixel whose summed RGB distance to the text colour is under 40. For example, pixel
        // (240, 10, 5) against red (255, 0, 0) gives 15 + 10 + 5 = 30 and counts, so blended label
        // edges still match.
        for (int i = x + 3; i < x + k.width - 3; i++) {
            for (int j = y + 6; j < y + k.height - 3; j++) {
                int p = b.getPixel(i, j);
                if (Math.abs(Color.red(p) - Color.red(text)) + Math.abs(Color.green(p) - Color.green(text))
                        + Math.abs(Color.blue(p) - Color.blue(text)) < 40) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void savedThemeDrawsKeysBackgroundAndOverlayPerOrientation() throws Exception {
        // Portrait settings use the plain keys and landscape the same keys ending in "2". The
        // landscape side gives a plain colour where portrait gives a theme image.
        prefs.edit().putInt("key_bg", R.mipmap.k5).putInt("text_color", Color.RED).putInt("theme_bg", R.mipmap.bg5)
                .putInt("dark_bg_transparancy", 40).putInt("key_bg2", R.mipmap.k7).putInt("text_color2", Color.BLUE)
                .putInt("bg_color2", Color.GREEN).putInt("dark_bg_transparancy2", 70).commit();
        start(0);
        assertTrue(keyDrawn(colorOf(R.mipmap.k5), Color.RED));
        assertEquals(colorOf(R.mipmap.bg5), shown(ime.backgroundImage.getDrawable()));
        // Transparency 40 shows as alpha 0.4 on the overlay view; landscape's 70 shows as 0.7
        // further down.
        assertEquals(0.4f, ime.darkOverlay.getAlpha(), 0.001f);
        // a change saved elsewhere shows after refreshKeyboardView
        prefs.edit().putInt("key_bg", 0).putInt("text_color", 0).commit();
        SimpleIME.refreshKeyboardView();
        assertTrue(keyDrawn(0xFF3C4A5C, Color.WHITE));

        Configuration land = new Configuration(ime.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A landscape configuration makes the service save orientation 1 and redraw from the "2"
        // keys, with the green colour set as the image view's background.
        ime.onConfigurationChanged(land);
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.getInt("orientation", 0));
        assertTrue(keyDrawn(colorOf(R.mipmap.k7), Color.BLUE));
        assertEquals(Color.GREEN, ((ColorDrawable) ime.backgroundImage.getBackground()).getColor());
        assertEquals(0.7f, ime.darkOverlay.getAlpha(), 0.001f);
    }

    @Test
    public void backgroundPrefersThemeThenColourThenPickedImageThenDefault() throws Exception {
        start(0);
        // An 8×8 magenta PNG in the cache, registered with the shadow content resolver so that
        // opening its file URI yields the file's bytes.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.MAGENTA);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);
        shadowOf(ime.getContentResolver()).registerInputStream(uri, new FileInputStream(png));

        // Arguments are image URI, theme resource and colour. A theme resource wins over the
        // colour and leaves no background.
        ime.applyBackground("", R.mipmap.bg7, Color.YELLOW);
        assertEquals(colorOf(R.mipmap.bg7), shown(ime.backgroundImage.getDrawable()));
        assertNull(ime.backgroundImage.getBackground());

        // With no theme, the colour wins over the image URI and is set as a ColorDrawable
        // background.
        ime.applyBackground(uri.toString(), 0, Color.YELLOW);
        assertEquals(Color.YELLOW, ((ColorDrawable) ime.backgroundImage.getBackground()).getColor());

        // With neither a theme nor a colour, the picked image is decoded and shown as the
        // drawable, with no background.
        ime.applyBackground(uri.toString(), 0, 0);
        assertNull(ime.backgroundImage.getBackground());
        assertEquals(Color.MAGENTA, shown(ime.backgroundImage.getDrawable()));

        // With nothing given, bg2 is set as the background rather than as the image drawable.
        ime.applyBackground("", 0, 0);
        assertEquals(colorOf(R.mipmap.bg2), shown(ime.backgroundImage.getBackground()));
    }
}
