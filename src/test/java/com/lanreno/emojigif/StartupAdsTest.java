/*
 * Robolectric tests for app start-up and ad placement. A local HTTP server feeds JSON settings to
 * repeated MyApplication.onCreate calls, and the main looper is pumped until the static settings
 * change or a wait runs out. Other tests build screens with a chosen network and check which ad
 * view type lands in each container, and that a tile click shows a progress dialog until the
 * looper idles. The tests mutate static MyApplication fields, so the two network values are saved
 * before each test and restored after it.
 */
package com.lanreno.emojigif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.FacebookAdHolder;
import app.ads.FacebookNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start-up: remote settings, the ad SDKs, the native ad, banners and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class StartupAdsTest {
    /**
     * Holds the static adNetwork value seen before the test so restoreSettings can put it back.
     */
    private String network;
    private String interstitialNetwork;

    /**
     * Paired with restoreSettings so network choices made in one test do not leak into later tests
     * through the static fields.
     */
    @Before
    public void keepSettings() {
        network = MyApplication.adNetwork;
        interstitialNetwork = MyApplication.interstitialAdNetwork;
    }

    @After
    public void restoreSettings() {
        MyApplication.adNetwork = network;
        MyApplication.interstitialAdNetwork = interstitialNetwork;
    }

    /**
     * served is incremented only after the body is written and the exchange closed, so a waiter
     * that sees the count rise knows the response went out. The Content-Length is the UTF-8 byte
     * count, not the character count.
     */
    private static void reply(HttpExchange exchange, int status, String body, AtomicInteger served) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
        served.incrementAndGet();
    }

    /** Runs the main loop (where Volley delivers) until done, or for the whole wait. */
    private static void runMainLoop(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper, then sleeps 10 ms so the network thread can progress.
        // It stops early once done is true, and with () -> false it always waits the full time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Reuses the one Robolectric application and calls onCreate again with a new URL, so each call
     * issues another settings request that writes the same static fields.
     */
    private static MyApplication startApp(String url) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.configUrl = url;
        app.onCreate();
        return app;
    }

    @Test
    public void remoteSettingsFillTheAdSettingsAndFailuresKeepThem() throws Exception {
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", ex -> reply(ex, 200, "{\"adNetwork\":\"facebook\",\"admobBannerAdUnitId\":\"banner-7\"}", served));
        // /broken returns status 200 with JSON missing its closing brace, while /down returns
        // well-formed JSON with status 500. Both must leave adNetwork unchanged.
        server.createContext("/broken", ex -> reply(ex, 200, "{\"adNetwork\":\"applovin\"", served));
        server.createContext("/down", ex -> reply(ex, 500, "{\"adNetwork\":\"admob\"}", served));
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The /ok response has no native unit key, so this id must survive the update, showing
            // that absent keys keep their values.
            String nativeId = MyApplication.applovinNativeAdUnitId;
            startApp(base + "/ok");
            runMainLoop(10000, () -> "facebook".equals(MyApplication.adNetwork));
            assertEquals("facebook", MyApplication.adNetwork);
            assertEquals("banner-7", MyApplication.admobBannerAdUnitId);
            assertEquals(nativeId, MyApplication.applovinNativeAdUnitId);

            for (String path : new String[] {"/broken", "/down"}) {
                int before = served.get();
                startApp(base + path);
                // Waits until the server has answered this request, then 500 ms more so any result
                // posted to the main looper runs before the assert. The path is the assert
                // message, naming the failing case.
                runMainLoop(10000, () -> served.get() > before);
                runMainLoop(500, () -> false);
                assertEquals(path, "facebook", MyApplication.adNetwork);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void appStartStartsTheThreeAdSdks() {
        // Nothing is set up here, so the SDKs must already have been started during application
        // creation under the Robolectric runner.
        assertNotNull(MobileAds.getInitializationStatus());
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
        assertTrue(AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).isInitialized());
    }

    private static MainPage mainPage(String network) {
        MyApplication.adNetwork = network;
        // setup() drives create, start and resume, so the ad views are attached before the page is
        // returned.
        return Robolectric.buildActivity(MainPage.class).setup().get();
    }

    @Test
    public void mainScreenPlacesTheNativeAdOfTheConfiguredNetwork() {
        // The network names are given in mixed case ("AdMob", "APPLOVIN", "Facebook"), so the
        // checks expect the configured name to be matched without regard to case.
        FrameLayout frame = mainPage("AdMob").findViewById(R.id.frame_native);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);

        frame = mainPage("APPLOVIN").findViewById(R.id.frame_native);
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);

        MainPage facebook = mainPage("Facebook");
        NativeAdLayout container = facebook.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertNotNull(container.findViewById(R.id.native_ad_title));
        // a second ad loaded on the same screen takes the first one's place
        FacebookAdHolder.nativeAd = new NativeAd(facebook, MyApplication.facebookNativeAdPlacementId);
        FacebookAdHolder.nativeAd.loadAd(FacebookAdHolder.nativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeAdListener(facebook)).build());
        assertEquals(1, container.getChildCount());

        // "startapp" matches none of the handled networks, so both native frames must stay empty.
        MainPage page = mainPage("startapp");
        assertEquals(0, ((FrameLayout) page.findViewById(R.id.frame_native)).getChildCount());
        assertEquals(0, ((FrameLayout) page.findViewById(R.id.native_ad_container)).getChildCount());
    }

    private static View banner(Class<? extends Activity> screen, String network) {
        MyApplication.adNetwork = network;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        return ((FrameLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
    }

    @Test
    public void screensShowTheBannerAndATileWaitsForTheInterstitial() {
        assertTrue(banner(Theme.class, "facebook") instanceof com.facebook.ads.AdView);
        assertTrue(banner(Photo.class, "admob") instanceof com.google.android.gms.ads.AdView);

        // The interstitial network is set separately from adNetwork "none", so only the
        // interstitial path is active when the tile is clicked.
        MyApplication.interstitialAdNetwork = "AdMob";
        MainPage page = mainPage("none");
        page.findViewById(R.id.cl_theme).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        // Idling the main looper runs the queued work that dismisses the progress dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
