/* Stand-in for Google Mobile Ads (not served here): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain box of the ad size that shows the word "Ad" once loaded.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Only adds a gray "Ad" label; Google's AdView requests a real ad.
     */
    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setTextColor(Color.BLACK);
        addView(label, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
    }
}
