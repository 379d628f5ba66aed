/*
 * Drives the splash activity with Robolectric against a config served over a local HTTP server,
 * and checks which screen the splash starts next. Each test edits the served JSON through launch.
 * It then idles the main looper with idleUntil or idleFor until a static field of
 * White444_AppManage or White444_AppOpenManager shows the config or ad has landed, and reads the
 * intent the splash started. setUp calls AppTestSupport.resetAds before every test, because the
 * routing reads static fields that persist across activities within one process. tearDown stops
 * whichever server the last launch opened.
 */
package com.fentarel.white444onetap2023;

import static com.fentarel.white444onetap2023.AppTestSupport.idleFor;
import static com.fentarel.white444onetap2023.AppTestSupport.idleUntil;
import static com.fentarel.white444onetap2023.AppTestSupport.started;
import static com.fentarel.white444onetap2023.AppTestSupport.startedAny;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppOpenManager;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppUpdate;
import com.fentarel.white444onetap2023.White444_adsdata.White444_Maintenance;
import com.fentarel.white444onetap2023.White444_adsdata.White444_NoInternet;
import com.fentarel.white444onetap2023.White444_adsdata.White444_SpleshActivityIPL;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher asks the config stand-in and routes on its answer. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Set by launch and replaced on each call. It stays null when a test builds the splash without
     * launch, which is why tearDown checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAds();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    /**
     * The replacements are pairs of served text and the text that takes its place. The splash runs
     * through create, start and resume, but its config request and routing finish only while the
     * test idles the looper.
     */
    private White444_SpleshActivityIPL launch(String... replacements) throws Exception {
        server = AppTestSupport.serveConfig(replacements);
        return Robolectric.buildActivity(White444_SpleshActivityIPL.class).setup().get();
    }

    @Test
    public void liveWithAdsShowsAppOpenAdThenTermsAfterThreeSeconds() throws Exception {
        White444_SpleshActivityIPL splash = launch();
        // islive reaching 1 marks that the live config has been read, and the timing checks below
        // count from this point.
        idleUntil(() -> White444_AppManage.islive == 1);
        assertEquals("standin-app-open", White444_AppManage.openad);
        // The shown app-open ad was dismissed and the next one loaded.
        assertNotNull(White444_AppOpenManager.appOpenAd);
        // At 2900 ms nothing has started; 100 ms more reaches the 3000 ms mark, so the hand-off to
        // terms must fall between the two checks.
        idleFor(2900);
        assertTrue(!startedAny(splash));
        idleFor(100);
        assertEquals(White444_Tearm_Activity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Launched again in the same process, with that next ad held: it shows and moves on too.
        Object held = White444_AppOpenManager.appOpenAd;
        // Built directly rather than through launch, so the server from the first launch keeps
        // serving the same config.
        White444_SpleshActivityIPL again = Robolectric.buildActivity(White444_SpleshActivityIPL.class).setup().get();
        idleUntil(() -> White444_AppOpenManager.appOpenAd != held);
        idleFor(3000);
        assertEquals(White444_Tearm_Activity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void adSwitchOnWithoutAdIdsStillGoesToTerms() throws Exception {
        // Replaces the app-open and interstitial ad ids with empty text while the ads switch stays
        // on; routing must still reach terms.
        White444_SpleshActivityIPL splash = launch("standin-app-open", "", "standin-interstitial", "");
        idleUntil(() -> White444_AppManage.islive == 1);
        idleFor(3000);
        assertEquals(White444_Tearm_Activity.class.getName(), started(splash).getComponent().getClassName());

        // The fallback switch, with the main one off.
        server.stop(0);
        // Set before launch so the splash sees the fallback switch on, while the served
        // is_ad_status is turned to 0.
        White444_AppManage.showfbgoogle = 1;
        splash = launch("standin-app-open", "", "standin-interstitial", "", "\"is_ad_status\":1", "\"is_ad_status\":0");
        // is_adstatus may still be 1 from the first config, so its reaching 0 shows that the
        // second config has been read.
        idleUntil(() -> White444_AppManage.is_adstatus == 0);
        idleFor(3000);
        assertEquals(White444_Tearm_Activity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void notLiveGoesStraightToTerms() throws Exception {
        White444_SpleshActivityIPL splash = launch("\"app_live\":1", "\"app_live\":0");
        // With app_live turned to 0, islive never reaches 1, so the wait keys on is_adstatus
        // instead.
        idleUntil(() -> White444_AppManage.is_adstatus == 1);
        idleFor(3000);
        // The not-live path fetched no app-open ad.
        assertNull(White444_AppOpenManager.appOpenAd);
        assertEquals(White444_Tearm_Activity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void updateDialogOpensUpdateScreen() throws Exception {
        // update_dialog turned to 1 sends the splash to the update screen, so the test only waits
        // until something starts.
        White444_SpleshActivityIPL splash = launch("\"update_dialog\":0", "\"update_dialog\":1");
        idleUntil(() -> startedAny(splash));
        assertEquals(White444_AppUpdate.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unknownAppIdOpensMaintenance() throws Exception {
        // The trailing space is part of the match, so the served config moves to another id and
        // the splash's own id finds none, which opens maintenance.
        White444_SpleshActivityIPL splash = launch("com.Gfxtool.white444onetap2023.raistarsensi ", "other.app ");
        idleUntil(() -> startedAny(splash));
        assertEquals(White444_Maintenance.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkOpensNoInternetWhoseRetryStartsSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the splash route during setup itself, so the started intent
        // can be read with no idling.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        White444_SpleshActivityIPL splash = Robolectric.buildActivity(White444_SpleshActivityIPL.class).setup().get();
        assertEquals(White444_NoInternet.class.getName(), started(splash).getComponent().getClassName());

        // Built separately, since Robolectric records the started intent without launching it.
        White444_NoInternet noInternet = Robolectric.buildActivity(White444_NoInternet.class).setup().get();
        noInternet.findViewById(R.id.retry_buttton).performClick();
        assertEquals(White444_SpleshActivityIPL.class.getName(), started(noInternet).getComponent().getClassName());
        assertTrue(noInternet.isFinishing());
    }

    @Test
    public void missingKeyKeepsEarlierFieldsAndStillRoutes() throws Exception {
        // Removes the is_show_fb_ad key together with its comma, so the JSON stays valid but lacks
        // that key.
        White444_SpleshActivityIPL splash = launch("\"is_show_fb_ad\":0,", "");
        idleUntil(() -> White444_AppManage.islive == 1);
        // Set before the missing key; the screen flags after it keep their first values.
        assertEquals("standin-rewarded-interstitial", White444_AppManage.admobreward_inter);
        assertEquals(0, White444_AppManage.is_screen1);
        // Routing still waits the full 3000 ms after the shortened parse.
        idleFor(3000);
        assertEquals(White444_Tearm_Activity.class.getName(), started(splash).getComponent().getClassName());
    }
}
