/*
 * Tests the app-open ad manager, the Qreka custom tab helper and the two file output bridges
 * directly, outside the screen flow. Each test shares one manager built on a White444_Maintenance
 * activity with ads switched on. A listener records every callback as text in heard, so tests
 * assert on the exact sequence of successes and errors. The static
 * White444_AppOpenManager.appOpenAd is the state the tests follow: they expect fetchAd to fill it
 * and showAdIfAvailable to consume it and load the next ad, and they compare references to see
 * whether it was replaced.
 */
package com.fentarel.white444onetap2023;

import static com.fentarel.white444onetap2023.AppTestSupport.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppOpenManager;
import com.fentarel.white444onetap2023.White444_adsdata.White444_MainApplication;
import com.fentarel.white444onetap2023.White444_adsdata.White444_Maintenance;
import com.fentarel.white444onetap2023.White444_adsdata.White444_SpleshActivityIPL;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.safedk.android.internal.partials.AndroidAsyncFilesBridge;
import com.safedk.android.internal.partials.IonFilesBridge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** App-open ads, the Qureka custom tab and the SafeDK file bridges. */
@RunWith(RobolectricTestRunner.class)
public class OutsideCodeTest {
    /**
     * Gives the file bridge test a fresh directory, removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Success is logged as "success" and an error as "error:" plus its message, so an empty
     * message appears as "error:" alone.
     */
    private final List<String> heard = new ArrayList<>();
    private final White444_AppOpenManager.splshADlistner listener = new White444_AppOpenManager.splshADlistner() {
        @Override
        public void onSuccess() {
            heard.add("success");
        }

        @Override
        public void onError(String error) {
            heard.add("error:" + error);
        }
    };
    private White444_Maintenance activity;
    private White444_AppOpenManager manager;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAds();
        AppTestSupport.adsOn(1);
        // The activity the manager shows its ads on.
        activity = Robolectric.buildActivity(White444_Maintenance.class).setup().get();
        manager = new White444_AppOpenManager(activity, White444_MainApplication.getInstance());
    }

    @Test
    public void fetchAdLoadsOnceAndReportsLoadError() {
        manager.fetchAd(listener);
        AppOpenAd held = White444_AppOpenManager.appOpenAd;
        assertNotNull(held);
        // A held ad is reported at once, so a second splash goes on to show it.
        manager.fetchAd(listener);
        assertSame(held, White444_AppOpenManager.appOpenAd);
        assertEquals(Arrays.asList("success", "success"), heard);

        // Clearing both the held ad and the app-open id makes the next load fail, and the listener
        // gets the message FullScreenAd.loadError gives for an empty id.
        White444_AppOpenManager.appOpenAd = null;
        White444_AppManage.openad = "";
        manager.fetchAd(listener);
        assertNull(White444_AppOpenManager.appOpenAd);
        assertEquals(Arrays.asList("success", "success", "error:" + FullScreenAd.loadError("").getMessage()), heard);
    }

    @Test
    public void showAdIfAvailableShowsHeldAdThenFetchesNext() throws Exception {
        // With no ad held, the listener receives an error with an empty message.
        manager.showAdIfAvailable(listener);
        assertEquals(Arrays.asList("error:"), heard);

        manager.fetchAd(listener);
        AppOpenAd held = White444_AppOpenManager.appOpenAd;
        heard.clear();
        manager.showAdIfAvailable(listener);
        assertNotNull(White444_AppOpenManager.appOpenAd);
        // Showing consumes the held ad and loads another in its place, so the reference changes
        // while the slot stays filled.
        assertNotSame(held, White444_AppOpenManager.appOpenAd);
        assertEquals(Arrays.asList("success"), heard);

        // An ad already showing: no second show, an empty error at once.
        held = White444_AppOpenManager.appOpenAd;
        // isShowingAd is private and static; reflection opens it, and set(null, …) works only
        // because the field is static.
        Field showing = White444_AppOpenManager.class.getDeclaredField("isShowingAd");
        showing.setAccessible(true);
        showing.set(null, true);
        manager.showAdIfAvailable(listener);
        assertSame(held, White444_AppOpenManager.appOpenAd);
        assertEquals(Arrays.asList("success", "error:"), heard);
    }

    @Test
    public void silentFormsLoadAndReplaceAfterShow() {
        // With no ad held, the silent show neither reports anything nor loads an ad.
        manager.showAdIfAvailable();
        assertNull(White444_AppOpenManager.appOpenAd);
        manager.fetchAd();
        AppOpenAd held = White444_AppOpenManager.appOpenAd;
        assertNotNull(held);
        // A second fetch while an ad is held keeps the same one.
        manager.fetchAd();
        assertSame(held, White444_AppOpenManager.appOpenAd);
        manager.showAdIfAvailable();
        assertNotNull(White444_AppOpenManager.appOpenAd);
        assertNotSame(held, White444_AppOpenManager.appOpenAd);
    }

    /** An app-open ad whose show fails, as an expired one's does. */
    private static class UnshowableAd extends AppOpenAd {
        /**
         * Kept so show can report its failure through the manager's own callback.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // The failure is raised inside show itself, so the manager's failure handling runs
            // synchronously.
            callback.onAdFailedToShowFullScreenContent(new AdError("expired"));
        }
    }

    @Test
    public void anAdThatFailsToShowIsDroppedNotHeld() {
        AppOpenAd broken = new UnshowableAd();
        White444_AppOpenManager.appOpenAd = broken;
        // The silent form drops the failed ad and loads a replacement.
        manager.showAdIfAvailable();
        assertNotNull(White444_AppOpenManager.appOpenAd);
        assertNotSame(broken, White444_AppOpenManager.appOpenAd);

        White444_AppOpenManager.appOpenAd = broken;
        // With a listener, the failed ad is dropped without a replacement, and its error message
        // is passed on.
        manager.showAdIfAvailable(listener);
        assertNull(White444_AppOpenManager.appOpenAd);
        assertEquals(Arrays.asList("error:expired"), heard);
    }

    @Test
    public void qrekaOpensChromeCustomTabWithStoredUrlOverride() {
        Context app = RuntimeEnvironment.getApplication();
        // Set to the app's preferences file named memory, so values committed here are the ones
        // Qreka reads.
        White444_SpleshActivityIPL.sharedPreferences = app.getSharedPreferences("memory", 0);
        String given = "https://given.example/play";
        String stored = "https://stored.example/quiz";
        // An unset or empty stored url falls back to the given one, while a stored url wins. The
        // order matters because values persist between passes.
        String[][] cases = {{null, given}, {"", given}, {stored, stored}};
        for (String[] c : cases) {
            // The null case writes nothing, which is why it runs first, before any url has been
            // stored.
            if (c[0] != null) {
                White444_SpleshActivityIPL.sharedPreferences.edit().putString("qureka_url", c[0]).commit();
            }
            White444_SpleshActivityIPL.LoadQureka.Qreka(activity, given);
            Intent intent = started(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("com.android.chrome", intent.getPackage());
            assertEquals(Uri.parse(c[1]), intent.getData());
            // A custom tab intent always carries the session extra, even without a session.
            assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(activity.getColor(R.color.black),
                    intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 1));
            assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        }
    }

    /**
     * Lets both bridge constructors, which throw the checked FileNotFoundException, sit in one
     * array.
     */
    private interface Opener {
        FileOutputStream open(File file) throws FileNotFoundException;
    }

    @Test
    public void fileBridgesOpenWritableStreamsAndFailInMissingFolder() throws IOException {
        Opener[] bridges = {AndroidAsyncFilesBridge::fileOutputStreamCtor, IonFilesBridge::fileOutputStreamCtor};
        for (int i = 0; i < bridges.length; i++) {
            File file = new File(folder.getRoot(), "out" + i + ".bin");
            // The last byte differs between bridges so each file's content is distinct.
            byte[] data = {1, 2, 3, (byte) i};
            try (FileOutputStream out = bridges[i].open(file)) {
                out.write(data);
            }
            assertArrayEquals(data, Files.readAllBytes(file.toPath()));
            try {
                // A path under a folder that does not exist cannot be opened, so the bridge must
                // throw.
                bridges[i].open(new File(folder.getRoot(), "missing/out.bin"));
                fail("bridge " + i + " opened a file in a missing folder");
            } catch (FileNotFoundException expected) {
                // The bridge lets the open failure reach the caller.
            }
        }
    }
}
