/*
 * Checks that classes from the ads.internal and ui.fab.anim packages complete on ordinary input
 * under Robolectric. A WebView session loads its script tag, and a data client answers and ends
 * its thread when connected with no service. A floating action button's elevation helper leaves a
 * state list animator on the button.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ads.internal.ContextHolder;
import ads.internal.GassDataClient;
import ads.internal.ScriptTag;
import ads.internal.WebViewSessionAdapter;
import android.content.Context;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.fab.anim.FabElevationImpl;

/** The SDK pieces that the app carries: they finish their work on ordinary input. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adSessionRunsItsScriptTagsAndTheDataClientAlwaysAnswers() throws Exception {
        // ContextHolder.instance is static, so it is replaced and given the application context
        // before the session is built.
        ContextHolder.instance = new ContextHolder();
        ContextHolder.instance.context = context;
        ScriptTag tag = new ScriptTag();
        tag.script = "window.tag = 1";
        WebViewSessionAdapter session = new WebViewSessionAdapter(Collections.singletonMap("tag", tag));
        // After f() the session holds a start time, and its WebView's last load is the tag's
        // script behind a "javascript: " prefix, as "window.tag = 1" becomes "javascript:
        // window.tag = 1".
        session.f();
        assertNotNull(session.startTimeNanos);
        assertEquals("javascript: window.tag = 1", shadowOf(session.webView).getLastLoadedUrl());

        // the service cannot be had: an empty response is queued and the thread ends
        GassDataClient client = new GassDataClient(context, 0, 1, "com.lanreno.emojigif", "key", (code, ms, error) -> { });
        client.onConnected(null);
        // Both waits are capped at one second, so a stuck client fails the test instead of
        // blocking it.
        assertNotNull(client.resultQueue.poll(1, TimeUnit.SECONDS));
        client.handlerThread.join(1000);
        assertFalse(client.handlerThread.isAlive());
    }

    @Test
    public void fabElevationUpdatesWithCompatPadding() {
        FloatingActionButton button = new FloatingActionButton(context);
        FloatingActionButton.b_2 shadow = new FloatingActionButton.b_2();
        shadow.button = button;
        // Compat padding is set on the button before the helper is built, so the elevation calls
        // run with it on.
        button.compatPadding = true;
        FabElevationImpl elevation = new FabElevationImpl(button, shadow);
        elevation.j();
        elevation.onElevationsChanged(4f, 6f, 8f);
        assertNotNull(button.getStateListAnimator());
    }
}
