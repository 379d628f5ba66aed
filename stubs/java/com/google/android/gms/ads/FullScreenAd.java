/* Stand-in for Google Mobile Ads (not served here): only the members this app calls. */
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Shared by the stand-in full-screen ads: a unit id loads, an empty one fails; show() reports the
 * ad shown and then closed by the user.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public static LoadAdError loadError(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError("Invalid ad unit id") : null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismissed at once; real ads await the user.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
