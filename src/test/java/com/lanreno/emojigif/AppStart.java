/*
 * Two Robolectric runs that double as a start command. The first follows the splash's routing
 * before and after the keyboard is enabled and made default. The second binds SimpleIME to a text
 * field and types by touching keys. Each screen reached goes to show(), which prints its visible
 * texts and writes a text file and a PNG into the out directory.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command: starts the app the way the system would under Robolectric (the
 * launcher activity, then the keyboard service bound to a text field), prints what each shows and
 * writes a PNG of each screen under target/start/. Doing the host's part (enabling the keyboard in
 * the system settings, giving the input window its token) is all the driver adds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The start.dir system property can move the output; otherwise it goes to target/start, which
     * is created on first write.
     */
    private final File out = new File(System.getProperty("start.dir", "target/start"));

    @Test
    public void launcherRoutesToEnableScreenThenMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's start is read without idling the looper, so it has to be queued during
        // setup.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(EnableActivity.class.getName(), next.getComponent().getClassName());
        show("1-enable", Robolectric.buildActivity(EnableActivity.class, next).setup().get());

        // The user enables the keyboard and makes it the default in the system's settings.
        String ime = new ComponentName(RuntimeEnvironment.getApplication(), SimpleIME.class).flattenToShortString();
        // Settings store input methods as flattened component names, so SimpleIME's short name is
        // written under both keys.
        Settings.Secure.putString(splash.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, ime);
        Settings.Secure.putString(splash.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime);

        // A new splash reads the changed settings and now routes to MainPage.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        show("2-main", Robolectric.buildActivity(MainPage.class, next).setup().get());
    }

    @Test
    public void keyboardTypesIntoATextField() throws Exception {
        // Every data source gets media info (duration 100, no preparation delay), so a player the
        // keyboard creates can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        host.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();

        SimpleIME ime = Robolectric.setupService(SimpleIME.class);
        Dialog window = ime.getWindow();
        // The soft-input window needs a window token before it can be shown, and the system would
        // supply one; here the private setToken is reached by reflection.
        Method setToken = window.getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(window, new Binder());
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.showWindow(true);
        ShadowLooper.idleMainLooper();

        // Each character is typed by touching the key whose code equals it.
        for (char c : "hi".toCharArray()) {
            touchKey(c);
        }
        assertEquals("hi", field.getText().toString());
        show("3-keyboard", window.getWindow().getDecorView());
        System.out.println("text field: " + field.getText());
    }

    private static void touchKey(int code) {
        // Scans the current keyboard for the first key whose primary code equals the character
        // (e.g. 'h' is code 104) and touches its centre. The touch is a down, then an up 50 ms
        // later, then an idle so the key's handling finishes.
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails when the current layout has no such key.
        throw new AssertionError("no key " + (char) code);
    }

    private void show(String name, Activity activity) throws IOException {
        show(name, activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws IOException {
        ShadowLooper.idleMainLooper();
        // A root of zero size would mean the view was never laid out, and the bitmap below could
        // not be created.
        assertTrue(root.getWidth() > 0 && root.getHeight() > 0);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        // mkdirs does nothing when the directory already exists.
        out.mkdirs();
        Files.write(new File(out, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("== " + name + " ==\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Walks the tree depth-first in child order. An invisible or gone view skips its whole
        // subtree, and only TextViews with text add a line; EditTexts and buttons are TextViews
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
