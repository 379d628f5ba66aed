/*
 * Walks the onboarding screens with Robolectric, building each activity directly and clicking
 * views by id, because a started intent is only recorded, not launched. A screen is judged by the
 * class name of the intent it starts, by whether it finishes, and by the latest toast. Ad
 * behaviour is steered through static fields of White444_AppManage, which setUp resets and tests
 * set before opening a screen. armAd loads an interstitial so a test can tell, from
 * heldInterstitial changing, that an ad was shown and replaced. Reflection and lookup of resources
 * by name let one loop cover families of near-identical fields and views.
 */
package com.fentarel.white444onetap2023;

import static com.fentarel.white444onetap2023.AppTestSupport.adsOn;
import static com.fentarel.white444onetap2023.AppTestSupport.heldInterstitial;
import static com.fentarel.white444onetap2023.AppTestSupport.started;
import static com.fentarel.white444onetap2023.AppTestSupport.startedAny;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_ExitActivity;
import com.fentarel.white444onetap2023.White444_adsdata.White444_RateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Onboarding: terms, intro pages, pickers, start screen, back and exit. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Put into privacy_policy so the privacy button's view intent can be matched exactly.
     */
    private static final String POLICY = "https://example.com/privacy";
    /**
     * Each row holds the picker screen, the drawable pattern for a chosen option with %s standing
     * for the option, the screen Next should open, and the option names that build view ids
     * iv_NAME. For Second_Activity and gold, the chosen drawable is gold_select, and every other
     * option uses the pattern with select turned to unselect, such as silver_unselect.
     */
    private static final Object[][] PICKERS = {
        {First_Activity.class, "select_%s", Second_Activity.class, "yes no"},
        {Second_Activity.class, "%s_select", Third_Activity.class, "silver gold diamond heroic master"},
        {Third_Activity.class, "%s_select", Fourth_Activity.class, "play1 play2 play3 play4"},
        {Fourth_Activity.class, "%s_select", White444_Start_Activity.class, "level1 level2 level3 level4"},
    };

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAds();
    }

    @Test
    public void termsSectionsOpenAndCloseEachOnItsOwn() {
        White444_Tearm_Activity terms = open(White444_Tearm_Activity.class);
        int[] heads = {R.id.tvfirst, R.id.tvsecond, R.id.tvthird, R.id.tvfourth, R.id.tvfifth};
        int[] bodies = {R.id.llfirst, R.id.llsecond, R.id.llthird, R.id.llfourth, R.id.llfifth};
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 5; i++) {
                click(terms, heads[i]);
                for (int j = 0; j < 5; j++) {
                    // Round 0 opens sections in order, so after head i the first i+1 bodies show.
                    // Round 1 closes them in the same order, so only bodies after i stay open; for
                    // example, head 2 in round 1 leaves bodies 3 and 4 visible.
                    boolean open = round == 0 ? j <= i : j > i;
                    // The message carries round/i/j so a failure names the exact click and body.
                    assertEquals(round + "/" + i + "/" + j, open, terms.findViewById(bodies[j]).getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    @Test
    public void termsAcceptNeedsTheTickThenGoesThroughAdToIntroOrFirst() throws Exception {
        White444_Tearm_Activity terms = open(White444_Tearm_Activity.class);
        // Accept without the tick only shows a toast: it starts nothing and the screen stays open.
        click(terms, R.id.accept);
        assertEquals("Please Check terms of condition", ShadowToast.getTextOfLatestToast());
        assertFalse(startedAny(terms) || terms.isFinishing());
        // When on is 0, every is_screen flag is 2 and accept goes to First_Activity. For on from 1
        // to 5, exactly that flag is 1, and any single flag at 1 sends accept to the intro.
        for (int on = 0; on <= 5; on++) {
            for (int n = 1; n <= 5; n++) {
                // The fields is_screen1 to is_screen5 are set by reflection so one loop covers all
                // five.
                White444_AppManage.class.getField("is_screen" + n).setInt(null, n == on ? 1 : 2);
            }
            // A fresh terms screen is opened on each pass, because the previous one finished.
            terms = open(White444_Tearm_Activity.class);
            click(terms, R.id.checkBox);
            Object ad = armAd(terms);
            click(terms, R.id.accept);
            // A different held interstitial means the armed one was shown and a new one loaded.
            assertNotSame(ad, heldInterstitial());
            assertEquals((on == 0 ? First_Activity.class : Intro_One_Activity.class).getName(), startedClass(terms));
            assertTrue(terms.isFinishing());
        }
    }

    @Test
    public void introNextWalksToFirstActivity() {
        // The array holds one page past the last one clicked, so pages[i + 1] is always the
        // expected next screen.
        Class<?>[] pages = {Intro_One_Activity.class, Intro_Two_Activity.class, Intro_Three_Activity.class, First_Activity.class};
        for (int i = 0; i < 3; i++) {
            Activity page = open(pages[i].asSubclass(Activity.class));
            click(page, R.id.next);
            assertEquals(pages[i + 1].getName(), startedClass(page));
        }
    }

    @Test
    public void pickersNeedAChoiceShowItAndGoOn() {
        for (Object[] row : PICKERS) {
            Activity picker = open(((Class<?>) row[0]).asSubclass(Activity.class));
            String[] names = ((String) row[3]).split(" ");
            // Cleared so the toast read below comes from this picker's empty Next click, not from
            // an earlier row.
            ShadowToast.reset();
            click(picker, R.id.iv_next);
            assertEquals(row[0] + "", "This filed can't be empty", ShadowToast.getTextOfLatestToast());
            assertFalse(startedAny(picker));
            for (String pick : names) {
                // After each pick, every option's image must show its selected drawable if it is
                // the pick and its unselected one otherwise. For row 0, select_%s gives select_yes
                // for the pick and unselect_no for the other option.
                click(picker, res(picker, "id", "iv_" + pick));
                for (String name : names) {
                    ImageView image = picker.findViewById(res(picker, "id", "iv_" + name));
                    int want = res(picker, "drawable", String.format(name.equals(pick) ? (String) row[1] : ((String) row[1]).replace("select", "unselect"), name));
                    // Compared by the resource id the drawable was created from, not by pixels.
                    assertEquals(pick + "/" + name, want, shadowOf(image.getDrawable()).getCreatedFromResId());
                }
            }
            // The loop ends with the last option picked, so Next now proceeds.
            click(picker, R.id.iv_next);
            assertEquals(((Class<?>) row[2]).getName(), startedClass(picker));
        }
    }

    @Test
    public void startScreenStartsSharesRatesAndOpensPrivacy() {
        White444_AppManage.privacy_policy = POLICY;
        White444_Start_Activity start = open(White444_Start_Activity.class);
        click(start, R.id.startapp);
        assertEquals(White444_First_Screen.class.getName(), startedClass(start));
        click(start, R.id.shareapp);
        // Share starts a chooser that wraps the real send intent, which is read back from
        // EXTRA_INTENT.
        Intent chooser = started(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + start.getPackageName()));
        click(start, R.id.rateapp);
        // Rate tries the market scheme link first.
        assertEquals("market://details?id=" + start.getPackageName(), started(start).getDataString());
        click(start, R.id.privacyapp);
        assertEquals(POLICY, started(start).getDataString());
    }

    @Test
    public void withoutHandlersRateFallsBackToWebAndPrivacyToasts() {
        White444_AppManage.privacy_policy = POLICY;
        White444_Start_Activity start = open(White444_Start_Activity.class);
        // With activity checking on, starting an intent that no activity resolves throws an error,
        // so only intents given a ResolveInfo can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + start.getPackageName();
        // Only the http store link resolves, so the market link fails and rate falls back to the
        // web link.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        click(start, R.id.rateapp);
        assertEquals(web, started(start).getDataString());
        click(start, R.id.privacyapp);
        // The privacy view intent has no handler, so nothing starts and a toast appears instead.
        assertFalse(startedAny(start));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnSimpleScreenGoesThroughAdOnlyWithBackAds() throws Exception {
        for (String backAds : new String[] {"no", "yes"}) {
            White444_AppManage.back_ads = backAds;
            First_Activity first = open(First_Activity.class);
            Object ad = armAd(first);
            first.onBackPressed();
            assertTrue(first.isFinishing());
            // The held interstitial changes only if back showed the armed ad, which must happen
            // exactly when back_ads is yes; the screen finishes either way.
            assertEquals(backAds, backAds.equals("yes"), ad != heldInterstitial());
        }
    }

    @Test
    public void backOnTermsIntroAndStartShowsRateDialogOrExitScreenUnlessScreen1() {
        Class<?>[] screens = {White444_Tearm_Activity.class, Intro_One_Activity.class, White444_Start_Activity.class};
        for (Class<?> screen : screens) {
            // An is_exitdialog of 1 shows the rate dialog and keeps the screen open; 0 starts the
            // exit screen and finishes.
            for (int dialog = 0; dialog <= 1; dialog++) {
                White444_AppManage.is_exitdialog = dialog;
                AppCompatActivity activity = open(screen.asSubclass(AppCompatActivity.class));
                activity.onBackPressed();
                String what = screen.getSimpleName() + " dialog=" + dialog;
                assertEquals(what, dialog == 1, rateDialog(activity) instanceof White444_RateFragment);
                assertEquals(what, dialog == 1 ? null : White444_ExitActivity.class.getName(), startedClass(activity));
                assertEquals(what, dialog == 0, activity.isFinishing());
            }
        }
        // Set after the loop so that only this start screen sees it: back then just finishes, with
        // no dialog and no exit screen.
        White444_AppManage.is_screen1 = 1;
        White444_Start_Activity start = open(White444_Start_Activity.class);
        start.onBackPressed();
        assertNull(rateDialog(start));
        assertFalse(startedAny(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateDialogRatesOrClosesAndExitScreenCloses() {
        White444_AppManage.is_exitdialog = 1;
        White444_Tearm_Activity terms = open(White444_Tearm_Activity.class);
        terms.onBackPressed();
        // requireView succeeds because rateDialog idled the looper, so the fragment is attached
        // and its view is built.
        View dialog = ((DialogFragment) rateDialog(terms)).requireView();
        dialog.findViewById(R.id.rate_button).performClick();
        assertEquals("market://details?id=" + terms.getPackageName(), started(terms).getDataString());
        // The dialog's exit button finishes the host activity, not only the dialog.
        dialog.findViewById(R.id.exit_button).performClick();
        assertTrue(terms.isFinishing());

        White444_ExitActivity exit = open(White444_ExitActivity.class);
        click(exit, R.id.exit_button);
        assertTrue(exit.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, postCreate, resume and visible, so the views are laid out and
        // ready for clicks.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static int res(Activity activity, String type, String name) {
        // Resolves names built at run time, such as iv_gold, in the app's own R package; an
        // unknown name gives 0.
        return activity.getResources().getIdentifier(name, type, R.class.getPackage().getName());
    }

    private static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Returns null when the activity started nothing, which lets a test assert that no screen
        // opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Turns ads on, loads an interstitial and returns it, so the caller can later see whether a
     * show replaced it.
     */
    private static Object armAd(Activity activity) throws Exception {
        adsOn(1);
        White444_AppManage.getInstance(activity).loadInterstitialAd(activity);
        return heldInterstitial();
    }

    private static Fragment rateDialog(AppCompatActivity activity) {
        // Idles the main looper first because the dialog fragment is committed asynchronously;
        // returns null if no dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("RateFragment");
    }
}
