/*
 * Robolectric tests that open the app's screens and click through them, checking text, drawables,
 * dialogs, toasts and which activity each click starts. Clicks that should sit behind an
 * interstitial are checked by comparing the held ad object before and after the click, since a
 * shown ad is cleared and a new one loaded. With ads on and counter 1, every call is due. Started
 * activities are read from the shadow, which consumes them, so a second check proves that only one
 * activity started.
 */
package com.fentarel.white444onetap2023;

import static com.fentarel.white444onetap2023.AppTestSupport.adsOn;
import static com.fentarel.white444onetap2023.AppTestSupport.heldInterstitial;
import static com.fentarel.white444onetap2023.AppTestSupport.idleFor;
import static com.fentarel.white444onetap2023.AppTestSupport.started;
import static com.fentarel.white444onetap2023.AppTestSupport.startedAny;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** Home, the server picker, the GFX tool, the youtuber screens and the earn/tips screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    @Before
    public void setUp() throws Exception {
        // Ad statics carry over between tests, so each test starts with ads off, empty units and a
        // fresh shared instance; tests that need ads turn them on themselves.
        AppTestSupport.resetAds();
    }

    /** Ads on with an interstitial shown on every call, one already loaded. */
    private static void interstitialEveryCall(Activity activity) {
        // Counter 1 makes every call due, and the load gives the first click an ad to show.
        adsOn(1);
        White444_AppManage.getInstance(activity).loadInterstitialAd(activity);
    }

    /** Clicks view: exactly one target starts, behind a shown interstitial. */
    private static Intent clickThroughAd(Activity from, View view, Class<?> target) throws Exception {
        // A different object afterwards means an ad was shown: showing clears the field, and the
        // reload puts a new ad there.
        Object ad = heldInterstitial();
        view.performClick();
        assertNotSame(ad, heldInterstitial());
        // started consumes the intent, so startedAny returning false next proves the click started
        // exactly one activity.
        Intent intent = started(from);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        assertFalse(startedAny(from));
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawable(ImageView view) {
        // The resource id the drawable was created from, which lets tests compare images by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsVersionAndTitleAndTilesOpenTheirScreensAfterTheAd() throws Exception {
        White444_First_Screen home = Robolectric.buildActivity(White444_First_Screen.class).setup().get();
        // The version text and the action bar title are fixed strings set by the home screen.
        assertEquals("Current Version Code12", text(home, R.id.tv));
        assertEquals("White444 Headshot Tool", home.getSupportActionBar().getTitle().toString());

        interstitialEveryCall(home);
        // Tiles and targets are matched by index: sec1 opens Fifth_Activity, sec2 the earn screen,
        // sec3 the tips screen and sec4 the youtuber list, each after a shown ad.
        int[] tiles = {R.id.sec1, R.id.sec2, R.id.sec3, R.id.sec4};
        Class<?>[] targets = {Fifth_Activity.class, White444_earn_section.class, White444_tips_tricks.class, White444_youtubers.class};
        for (int i = 0; i < tiles.length; i++) {
            clickThroughAd(home, home.findViewById(tiles[i]), targets[i]);
        }
    }

    @Test
    public void serverPickerNeedsAChoiceShowsOnlyItSelectedThenOpensGfxTool() {
        Fifth_Activity picker = Robolectric.buildActivity(Fifth_Activity.class).setup().get();
        View next = picker.findViewById(R.id.iv_next);
        // With no server chosen, next only shows the toast and starts nothing.
        next.performClick();
        assertEquals("This filed can't be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(startedAny(picker));

        int[] options = {R.id.iv_global, R.id.iv_korea, R.id.iv_lite, R.id.iv_india, R.id.iv_twiwan, R.id.iv_beta, R.id.iv_china, R.id.iv_vietnam};
        Resources res = picker.getResources();
        for (int chosen : options) {
            picker.findViewById(chosen).performClick();
            for (int id : options) {
                // Drawable names follow the id names: with iv_global chosen, its image must be
                // global_select and every other image unselected, such as korea_unselect, so only
                // one option is ever highlighted.
                String name = res.getResourceEntryName(id).substring(3) + (id == chosen ? "_select" : "_unselect");
                assertEquals(name, res.getResourceEntryName(drawable(picker.findViewById(id))));
            }
        }
        // The last choice, iv_vietnam, is still selected, so next now opens the GFX tool; ads are
        // off here, so no interstitial is involved.
        next.performClick();
        assertEquals(White444_MainActivity.class.getName(), started(picker).getComponent().getClassName());
        assertFalse(startedAny(picker));
    }

    @Test
    public void gfxToolShowsDeviceInfoAndOptionsAndTabsSwapPanels() {
        White444_MainActivity gfx = Robolectric.buildActivity(White444_MainActivity.class).setup().get();
        int[] infos = {R.id.txtValueDevice, R.id.txtValueBrand, R.id.txtValueSDK, R.id.txtValueAndroid};
        // The four info fields show the device model, brand, SDK string and Android release as
        // Build reports them.
        String[] values = {Build.MODEL, Build.BRAND, Build.VERSION.SDK, Build.VERSION.RELEASE};
        for (int i = 0; i < infos.length; i++) {
            assertEquals(values[i], text(gfx, infos[i]));
        }

        int[] spinners = {R.id.spnGraphics, R.id.spnFramerate, R.id.spnResolution};
        // Each spinner's items are joined with single spaces and compared in order.
        String[] options = {"Smooth Standard Ultra Max", "30Hz 60Hz 90Hz 120Hz", "480p 720p 1080p 2160p"};
        for (int i = 0; i < spinners.length; i++) {
            SpinnerAdapter adapter = ((Spinner) gfx.findViewById(spinners[i])).getAdapter();
            StringBuilder items = new StringBuilder();
            for (int j = 0; j < adapter.getCount(); j++) {
                items.append(j == 0 ? "" : " ").append(adapter.getItem(j));
            }
            assertEquals(options[i], items.toString());
        }

        View gfxPanel = gfx.findViewById(R.id.mbgGFX), sensiPanel = gfx.findViewById(R.id.mbgSensi);
        // The two tabs toggle the GFX and sensitivity panels so that exactly one is visible.
        gfx.findViewById(R.id.bgTopNavigateGFX).performClick();
        assertEquals(View.VISIBLE, gfxPanel.getVisibility());
        assertEquals(View.GONE, sensiPanel.getVisibility());
        gfx.findViewById(R.id.bgTopNavigateSensi).performClick();
        assertEquals(View.GONE, gfxPanel.getVisibility());
        assertEquals(View.VISIBLE, sensiPanel.getVisibility());
    }

    @Test
    public void activateNeedsAVersionThenShowsProgressAndSuccessAfterThreeSeconds() throws Exception {
        White444_MainActivity gfx = Robolectric.buildActivity(White444_MainActivity.class).setup().get();
        interstitialEveryCall(gfx);
        Object ad = heldInterstitial();
        View activate = gfx.findViewById(R.id.btnBottomAction);
        // Without a chosen version the button only shows a toast: the held ad is unchanged, so no
        // ad was shown, and no dialog opened.
        activate.performClick();
        assertEquals("Please Choose Version!", ShadowToast.getTextOfLatestToast());
        assertSame(ad, heldInterstitial());
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(2000);

        ImageView nor = gfx.findViewById(R.id.txt_ff);
        ImageView max = gfx.findViewById(R.id.txt_ffmax);
        ShadowVibrator vibrator = shadowOf((Vibrator) gfx.getSystemService(Context.VIBRATOR_SERVICE));
        // Picking the normal version darkens its image, lightens the other one and vibrates for
        // 100 ms; advancing the looper 2 s lets the vibration end before the next pick.
        nor.performClick();
        assertEquals(R.drawable.nor_dark, drawable(nor));
        assertEquals(R.drawable.max_light, drawable(max));
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());
        idleFor(2000);
        assertFalse(vibrator.isVibrating());
        // Picking max swaps the two images and vibrates again.
        max.performClick();
        assertEquals(R.drawable.nor_light, drawable(nor));
        assertEquals(R.drawable.max_dark, drawable(max));
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());

        // With a version chosen, the click shows an ad first and then opens the progress dialog
        // titled Activating.
        activate.performClick();
        assertNotSame(ad, heldInterstitial());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("Activating...", shadowOf(progress).getTitle().toString());

        // Up to 100 rounds of 50 ms real time, idling the looper each round, for about 5 s; the
        // loop ends as soon as a new dialog replaces the progress one.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == progress; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The progress dialog must now be closed and the success alert showing.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertTrue(done.isShowing());
        assertEquals("Activated Successful", shadowOf(done).getMessage().toString());
    }

    @Test
    public void activationPendingWhenTheScreenIsDestroyedShowsNothingLater() throws Exception {
        ActivityController<White444_MainActivity> controller = Robolectric.buildActivity(White444_MainActivity.class).setup();
        White444_MainActivity gfx = controller.get();
        // A version is picked and activation is started, then the screen is destroyed before
        // activation finishes.
        gfx.findViewById(R.id.txt_ff).performClick();
        gfx.findViewById(R.id.btnBottomAction).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        // 3.5 s of real time outlasts the three-second activation, and idling then runs anything
        // it posted to the main thread.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the progress one, so no success alert was shown for the
        // destroyed screen.
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void youtuberCardsOpenTheirScreensWhoseDpiAndHudWork() throws Exception {
        White444_youtubers list = Robolectric.buildActivity(White444_youtubers.class).setup().get();
        interstitialEveryCall(list);
        int[] cards = {R.id.sec1, R.id.sec2, R.id.sec3, R.id.sec4, R.id.sec5, R.id.sec6};
        Class<?>[] screens = {White444_yt1.class, White444_yt2.class, White444_yt3.class, White444_yt4.class, White444_yt5.class, White444_yt6.class};
        // Expected dpi text for each youtuber screen, matched to cards and screens by index: card
        // sec1 opens White444_yt1, which shows 490.
        String[] dpis = {"490", "950", "790", "800", "750", "560"};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = clickThroughAd(list, list.findViewById(cards[i]), screens[i]);
            // Each screen is built from the started intent, so it gets the same extras the app
            // passes.
            Activity yt = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            yt.findViewById(R.id.dpi).performClick();
            assertEquals(dpis[i], text(yt, R.id.txtdpi));

            // The HUD button also shows an ad, then reveals imghud and hides liner.
            Object ad = heldInterstitial();
            yt.findViewById(R.id.hud).performClick();
            assertNotSame(ad, heldInterstitial());
            assertEquals(View.VISIBLE, yt.findViewById(R.id.imghud).getVisibility());
            assertEquals(View.GONE, yt.findViewById(R.id.liner).getVisibility());
        }
    }

    @Test
    public void earnAndTipsShowTheirTextAndFillBothAdSlots() {
        adsOn(1);
        // Native and banner counters of 1 make the first call on each screen fill its slot; the
        // shared call counts keep growing across both screens, and 2 % 1 is still 0.
        White444_AppManage.native_counter = 1;
        White444_AppManage.banner_counter = 1;
        Class<?>[] screens = {White444_earn_section.class, White444_tips_tricks.class};
        String[] titles = {"Earn Section", "Tips & Tricks"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], text(screen, R.id.title));
            assertFalse(text(screen, R.id.text).isEmpty());
            int[] slots = {R.id.native_container, R.id.ic_banner_container};
            String[] units = {"unit-native", "unit-banner"};
            for (int j = 0; j < slots.length; j++) {
                ViewGroup slot = screen.findViewById(slots[j]);
                assertEquals(View.VISIBLE, slot.getVisibility());
                // Exactly one child is expected, because the slot is cleared before the new AdView
                // is added.
                assertEquals(1, slot.getChildCount());
                assertEquals(units[j], ((AdView) slot.getChildAt(0)).getAdUnitId());
            }
        }
    }
}
