/*
 * Keeps app-wide ad settings in public static fields and, through one lazily created shared
 * instance, loads and shows an AdMob interstitial and fills view containers with banner-type ad
 * views. A screen first calls loadInterstitialAd so that one ad is held. It then calls
 * showInterstitialAd, whose callback carries the screen on; a shown ad is dropped and the next one
 * is loaded after it closes. Each show method counts its own calls on the shared instance and acts
 * only when that count is a multiple of the counter passed in. Every load or show step returns
 * early unless is_adstatus is 1.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the remote ad config that White444_BaseActivity.ADSinit fills, and shows the interstitial,
 * native and banner ads for every screen. Strings start empty and ints at 0 until the config is
 * read.
 */
public class White444_AppManage {
    /**
     * Of the int settings, only is_adstatus is read in this class: 1 turns ads on, and any other
     * value, including the default 0, turns them off.
     */
    public static int islive, is_adstatus, showfbad, showfbgoogle, isironads, isapplovinads, isyodoads;
    public static int isqureca_ads, isqurecaredirect, qureca_intsecond;
    public static int is_screen1, is_screen2, is_screen3, is_screen4, is_screen5, is_screen6;
    public static int is_exitscreen, is_exitdialog, is_alltime_prvcy, is_need_internet, is_vpn, is_data_access;
    public static int is_dialog_before_ads, is_update_dialog, reward_inter, is_native_banner;
    /**
     * Values that callers pass as the counter argument; 0 or less disables that show, so the
     * default 0 keeps it off.
     */
    public static int Intcounter, native_counter, banner_counter, reward_counter;
    /**
     * Ad unit ids; only admobinterstitial, admobnative and admobbanner are used here, and an empty
     * one skips its ad.
     */
    public static String admob_appid = "", openad = "", admobinterstitial = "", admobbanner = "", admobnative = "";
    public static String admobreward = "", admobreward_inter = "";
    public static String fbanner = "", fbinterstitial = "", fbnative = "", fbreward = "", fbreward_inter = "";
    public static String IRONKEY = "", yodo_key = "", back_ads = "", qurecalink = "", privacy_policy = "", acc_link = "";
    public static String base_url = "", carrier_id = "", config_country = "", upd_link_url = "";
    public static String cust_icon = "", cust_banner = "", main_desc = "", short_desc = "", download = "", rating = "";
    public static String btn_name = "", install_button = "";

    /**
     * Created by the first getInstance call and returned to every later caller, so the call counts
     * and the held ad are shared across screens.
     */
    private static White444_AppManage instance;

    /**
     * The one loaded interstitial, or null before a load finishes, after a failed load, or once it
     * has been taken for showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Separate call counts per kind, compared with the counter argument; they start at 0 and only
     * grow.
     */
    private int interstitialCalls, nativeCalls, bannerCalls;

    public static White444_AppManage getInstance(Context context) {
        if (instance == null) {
            instance = new White444_AppManage();
        }
        return instance;
    }

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Loads one interstitial for admobinterstitial and keeps it for the next show.
     */
    public void loadInterstitialAd(Activity activity) {
        // When ads are off or no unit is set, no request is made and interstitialAd keeps whatever
        // it already held.
        if (is_adstatus != 1 || admobinterstitial.isEmpty()) {
            return;
        }
        // The load is asynchronous: interstitialAd changes only when a callback runs, so a show
        // right after this may still find null.
        InterstitialAd.load(activity, admobinterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the held interstitial on every counter-th call. callback runs exactly once: after the
     * ad is dismissed or fails to show, or at once when no ad is shown.
     */
    public void showInterstitialAd(final Activity activity, final MyCallback callback, int counter) {
        interstitialCalls++;
        // Example: with counter 3, calls 3, 6 and 9 show, while calls 1 and 2 only run the
        // callback. The count grows even when no ad is held, so a missed turn is not made up.
        if (is_adstatus != 1 || interstitialAd == null || counter <= 0 || interstitialCalls % counter != 0) {
            callback.callbackCall();
            return;
        }
        // The field is cleared before showing so the same ad is never shown twice; a later show
        // finds null until the reload below completes.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The callback runs first so the screen moves on, then a fresh ad is requested for
                // the next due call.
                callback.callbackCall();
                loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is handled like a dismissal: the flow continues and a new ad is
                // loaded.
                callback.callbackCall();
                loadInterstitialAd(activity);
            }
        });
        ad.show(activity);
    }

    public void showNative(Activity activity, ViewGroup container, int counter) {
        nativeCalls++;
        showAdView(activity, container, admobnative, AdSize.MEDIUM_RECTANGLE, counter, nativeCalls);
    }

    public void showNativeAdmobBanner(Activity activity, ViewGroup container, int counter) {
        bannerCalls++;
        showAdView(activity, container, admobbanner, AdSize.BANNER, counter, bannerCalls);
    }

    /**
     * Puts an ad view for unit into container on every counter-th call, and hides it otherwise.
     */
    private void showAdView(Activity activity, ViewGroup container, String unit, AdSize size, int counter, int calls) {
        // With counter 2, calls 1, 3 and 5 hide the container, and calls 2 and 4 fill it.
        if (is_adstatus != 1 || unit.isEmpty() || counter <= 0 || calls % counter != 0) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unit);
        // Clearing first leaves exactly one ad view in the container, replacing the one from an
        // earlier call.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        // The view is attached and made visible before loadAd, so the ad appears in place when it
        // arrives.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
