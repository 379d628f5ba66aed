/*
 * Copies the values held in Ads into its own static fields once, when this class is first loaded,
 * so later changes to Ads are not seen here. Ads.TF must be non-null by then, because unboxing
 * null throws. It also holds the loaded rewarded and interstitial ads.
 */
package com.fentarel.white444onetap2023.Admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdsUnit {
    public static boolean isAds = Ads.TF;

    public static String BANNER = Ads.banner;
    public static String INTERSTITIAL = Ads.interstitial;
    public static String REWARDEDAD = Ads.rewarded;

    public static RewardedAd mRewardedAd;
    public static InterstitialAd mInterstitialAd;
}
