/*
 * Robolectric tests that drive the shared ad manager directly and read its held interstitial
 * through reflection. Each test resets the manager's statics, which also drops the shared
 * instance, so call counts start at zero, and then turns ads on with test unit ids. The
 * interstitial tests tell which call showed an ad by whether the held ad object changed, since
 * showing clears it and reloads a new one. The slot test reads the visibility and AdView unit of a
 * plain FrameLayout.
 */
package com.fentarel.white444onetap2023;

import static com.fentarel.white444onetap2023.AppTestSupport.heldInterstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_Maintenance;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** White444_AppManage's interstitial and slot rules, and every screen of the manifest opening. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private White444_AppManage ads;
    private int calls;

    @Before
    public void setUp() throws Exception {
        // This must come before getInstance: the reset nulls the static instance, so the next call
        // builds a manager with zeroed call counters.
        AppTestSupport.resetAds();
        // Any activity serves as the Context and host for ad calls; the maintenance screen only
        // sets a layout.
        activity = Robolectric.buildActivity(White444_Maintenance.class).setup().get();
        ads = White444_AppManage.getInstance(activity);
    }

    /** Calls showInterstitialAd and checks that its callback ran exactly once, at once. */
    private void show(int counter) {
        int before = calls;
        ads.showInterstitialAd(activity, () -> calls++, counter);
        assertEquals(before + 1, calls);
    }

    @Test
    public void interstitialShowsOnEveryCounterthCallAndAlwaysCallsBackOnce() throws Exception {
        // Trace for counter 2: call 1 keeps the ad (1 % 2 != 0), call 2 shows and replaces it,
        // call 3 keeps the new one, and call 4 replaces it again.
        AppTestSupport.adsOn(2);
        ads.loadInterstitialAd(activity);
        // A non-null ad right after the load means the load callback has already run in this test
        // setup.
        Object first = heldInterstitial();
        assertNotNull(first);
        show(2);
        assertSame(first, heldInterstitial());
        show(2);
        Object second = heldInterstitial();
        assertNotSame(first, second);
        show(2);
        assertSame(second, heldInterstitial());
        show(2);
        assertNotSame(second, heldInterstitial());
    }

    @Test
    public void interstitialCallsBackWithoutShowingWhenItCannot() throws Exception {
        AppTestSupport.adsOn(1);
        // No ad has been loaded, so even a due call (1 % 1 == 0) only calls back, and nothing is
        // held.
        show(1);
        assertNull(heldInterstitial());

        ads.loadInterstitialAd(activity);
        Object held = heldInterstitial();
        // Counter 0 never shows, so the loaded ad stays held.
        show(0);
        assertSame(held, heldInterstitial());

        // With ads off, the held ad is kept rather than discarded.
        White444_AppManage.is_adstatus = 0;
        show(1);
        assertSame(held, heldInterstitial());

        White444_AppManage.is_adstatus = 1;
        // Call 4 is due and an ad is held, so it is shown and cleared; the reload then returns
        // early on the empty unit, which leaves null.
        White444_AppManage.admobinterstitial = "";
        show(1);
        assertNull(heldInterstitial());
    }

    @Test
    public void slotsHoldAnAdOnTheCounterthCallAndHideOtherwise() {
        AppTestSupport.adsOn(1);
        FrameLayout container = new FrameLayout(activity);
        // nativeCalls is 1 and 1 % 1 == 0, so the slot is filled and shown.
        ads.showNative(activity, container, 1);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("unit-native", ((AdView) container.getChildAt(0)).getAdUnitId());

        // The banner count is separate from the native one: bannerCalls 1 with counter 2 hides the
        // slot, bannerCalls 2 fills it, and removeAllViews leaves the banner as child 0.
        ads.showNativeAdmobBanner(activity, container, 2);
        assertEquals(View.GONE, container.getVisibility());
        ads.showNativeAdmobBanner(activity, container, 2);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("unit-banner", ((AdView) container.getChildAt(0)).getAdUnitId());

        // An empty unit, or ads turned off, hides the slot even on a due call.
        White444_AppManage.admobnative = "";
        ads.showNative(activity, container, 1);
        assertEquals(View.GONE, container.getVisibility());
        White444_AppManage.admobnative = "unit-native";
        White444_AppManage.is_adstatus = 0;
        ads.showNative(activity, container, 1);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void everyManifestActivityOpens() throws Exception {
        AppTestSupport.adsOn(1);
        ActivityInfo[] screens = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The manifest must declare exactly 26 activities; adding or removing one changes this
        // count.
        assertEquals(26, screens.length);
        for (ActivityInfo screen : screens) {
            // Each screen is fully set up with ads on, and a non-empty content view shows that its
            // layout was set.
            Activity opened = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class)).setup().get();
            assertTrue(screen.name, ((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}
