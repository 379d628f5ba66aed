/*
 * Loads and shows an AdMob app-open ad, keeping it in a static field that every instance shares.
 * fetchAd loads an ad for the id in White444_AppManage.openad unless one is already held.
 * showAdIfAvailable shows the held ad on the current activity; after the ad is dismissed it clears
 * the ad and fetches the next one. The static isShowingAd flag blocks a second show while one is
 * on screen. Each method comes in a listener form that reports results and in a silent form.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class White444_AppOpenManager {

    /**
     * A null value means no ad is held, and that is all isAdAvailable checks.
     */
    public static AppOpenAd appOpenAd = null;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback = null;

    private final Activity activity;
    private Activity currentActivity;

    /**
     * Epoch milliseconds of the last load made through the listener form of fetchAd; the silent
     * fetchAd leaves it unchanged.
     */
    private long loadTime = 2;


    /**
     * Static, so one ad on screen blocks showing through any manager instance.
     */
    private static boolean isShowingAd = false;


    public White444_AppOpenManager(final Activity activity, White444_MainApplication application) {
        this.activity = activity;
        this.currentActivity = activity;

    }

    /**
     * If no ad is held or one is already showing, onError is called at once with an empty message.
     * When the show succeeds, the listener hears nothing until the ad is dismissed. It then
     * receives the result of the reload that fetchAd(listner) starts, onSuccess or onError, so it
     * reports the next load and not the show itself.
     */
    public void showAdIfAvailable(final splshADlistner listner) {
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared before fetchAd runs, because fetchAd loads nothing while an ad is
                    // still held.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd(listner);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad that failed is dropped, so the next fetchAd loads a fresh one.
                    appOpenAd = null;
                    listner.onError(adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set only once the ad is actually on screen, and cleared on dismissal.
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            listner.onError("");

        }
    }


    /**
     * Silent variant. A failed show drops the ad and fetches the next one in its place.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    fetchAd(); }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        }
    }


    /**
     * Reports onSuccess at once, without loading, when an ad is already held. Otherwise exactly
     * one of onSuccess or onError follows the load.
     */
    public void fetchAd(splshADlistner listner) {
        if (isAdAvailable()) {
            listner.onSuccess();
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                // Stamps the load moment so wasLoadTimeLessThanNHoursAgo can measure the ad's age.
                loadTime = (new Date()).getTime();
                listner.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                listner.onError(loadAdError.getMessage());

            }
        };

        AdRequest request = getAdRequest();
        // Uses the activity given at construction, not currentActivity, and always asks for
        // portrait orientation.
        AppOpenAd.load(activity, White444_AppManage.openad, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Silent load: a failed load is dropped without any report, and loadTime is not updated.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded( AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);


            }
        };

        AdRequest request = getAdRequest();
        AppOpenAd.load(activity, White444_AppManage.openad, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /** Creates and returns ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: with numHours 4 the limit is 3600000 × 4 = 14400000 ms, so an ad loaded 3 hours ago
     * (10800000 ms) gives true. Before any load, loadTime is 2, so the difference is close to the
     * current epoch time and the result is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Checks only whether an ad is held; its age is not considered.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public interface splshADlistner {
        void onSuccess();

        void onError(String error);
    }
}
