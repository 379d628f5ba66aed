/*
 * Shows native and banner ads from the shared ad manager, then wires two taps: the dpi card writes
 * a fixed value into txtdpi, and hud requests an interstitial whose callback reveals imghud and
 * hides liner. Back presses pass through the same interstitial call when back_ads is "yes".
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

public class White444_yt1 extends AppCompatActivity {

    /**
     * Kept as fields so the click callbacks can reach them after onCreate returns.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt1);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // An exception from the native ad call is swallowed, so it does not stop the view
            // lookups and listeners below.
            White444_AppManage.getInstance(White444_yt1.this)
                    .showNative(White444_yt1.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            // This call has its own try, so the banner call still runs when the native ad call
            // throws.
            White444_AppManage.getInstance(White444_yt1.this)
                    .showNativeAdmobBanner(White444_yt1.this, findViewById(R.id.ic_banner_container),
                            White444_AppManage.banner_counter);
        } catch (Exception e) {
        }

        dpi = findViewById(R.id.dpi);
        hud = findViewById(R.id.hud);
        liner = findViewById(R.id.liner);
        imghud = findViewById(R.id.imghud);
        txtdpi = findViewById(R.id.txtdpi);

        dpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is fixed, so taps after the first change nothing.
                txtdpi.setText("490");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The swap runs only when the manager calls callbackCall; until then liner stays
                // shown.
                White444_AppManage.getInstance(White444_yt1.this)
                        .showInterstitialAd(White444_yt1.this,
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
        // The match is exact and case-sensitive, so "Yes" or "no" both fall through to an
        // immediate back.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            //here we have to write interstitial code
            White444_AppManage.getInstance(White444_yt1.this)
                    .showInterstitialAd(this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // The qualified super is needed because inside the anonymous
                                    // callback a plain super would mean the callback's own
                                    // superclass, not the activity's.
                                    White444_yt1.super.onBackPressed();
                                }
                            },
                            White444_AppManage.Intcounter);
        }
    }
}
