/*
 * Loads a native ad and a banner on the activity_yt3 layout, then sets two listeners: the dpi card
 * puts a fixed value in txtdpi, and hud goes through an interstitial before swapping liner for
 * imghud. When back_ads is "yes", back also waits on an interstitial before leaving.
 */
package com.fentarel.white444onetap2023;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

public class White444_yt3 extends AppCompatActivity {

    /**
     * Assigned after setContentView in onCreate, so they hold null before that point.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt3);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // Errors from either ad call are caught and dropped, so the screen still gets its
            // listeners.
            White444_AppManage.getInstance(White444_yt3.this)
                    .showNative(White444_yt3.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            White444_AppManage.getInstance(White444_yt3.this)
                    .showNativeAdmobBanner(White444_yt3.this, findViewById(R.id.ic_banner_container),
                            White444_AppManage.banner_counter);
        } catch (Exception e) {
        }

        // These lookups come after setContentView, because the ids must already be in the inflated
        // layout.
        dpi = findViewById(R.id.dpi);
        hud = findViewById(R.id.hud);
        liner = findViewById(R.id.liner);
        imghud = findViewById(R.id.imghud);
        txtdpi = findViewById(R.id.txtdpi);

        dpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is fixed, so repeat taps leave it the same.
                txtdpi.setText("790");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback, not this click, performs the swap, so nothing changes if
                // callbackCall is never made.
                White444_AppManage.getInstance(White444_yt3.this)
                        .showInterstitialAd(White444_yt3.this,
                                new White444_AppManage.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                        imghud.setVisibility(View.VISIBLE);
                                        liner.setVisibility(View.GONE);
                                    }
                                },White444_AppManage.Intcounter
                        );
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back goes straight through unless back_ads is exactly "yes".
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            //here we have to write interstitial code
            White444_AppManage.getInstance(White444_yt3.this)
                    .showInterstitialAd(this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // Calling the activity's super rather than onBackPressed
                                    // itself avoids re-entering this gate and asking for another
                                    // ad.
                                    White444_yt3.super.onBackPressed();
                                }
                            },
                            White444_AppManage.Intcounter);
        }
    }
}
