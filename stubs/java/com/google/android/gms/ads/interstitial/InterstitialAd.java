/* Stand-in for Google Mobile Ads (not served here): only the members this app calls. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Synchronous, unlike the SDK's asynchronous load.
        LoadAdError error = loadError(adUnitId);
        if (error != null) {
            loadCallback.onAdFailedToLoad(error);
        } else {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }
}
