/*
 * Follows the same flow for activity_yt6: native and banner ad requests come first, each in its
 * own try. A dpi tap then writes a fixed value to txtdpi, and a hud tap requests an interstitial
 * whose callback hides liner and shows imghud. Back presses are gated by back_ads in the same way.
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

public class White444_yt6 extends AppCompatActivity {

    /**
     * Set in onCreate after the layout is inflated and null until then.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt6);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // Swallowed so an ad failure does not stop the setup below.
            White444_AppManage.getInstance(White444_yt6.this)
                    .showNative(White444_yt6.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            White444_AppManage.getInstance(White444_yt6.this)
                    .showNativeAdmobBanner(White444_yt6.this, findViewById(R.id.ic_banner_container),
                            White444_AppManage.banner_counter);
        } catch (Exception e) {
        }

        // The ids resolve only after setContentView, which is why the lookups come here.
        dpi = findViewById(R.id.dpi);
        hud = findViewById(R.id.hud);
        liner = findViewById(R.id.liner);
        imghud = findViewById(R.id.imghud);
        txtdpi = findViewById(R.id.txtdpi);

        dpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is fixed, so taps past the first change nothing.
                txtdpi.setText("560");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Intcounter is passed through as is, and the swap happens only inside
                // callbackCall.
                White444_AppManage.getInstance(White444_yt6.this)
                        .showInterstitialAd(White444_yt6.this,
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
        // Only an exact "yes" sends back through the interstitial.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            //here we have to write interstitial code
            White444_AppManage.getInstance(White444_yt6.this)
                    .showInterstitialAd(this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // Runs the activity's own default back action once the manager
                                    // calls back, without re-entering this override.
                                    White444_yt6.super.onBackPressed();
                                }
                            },
                            White444_AppManage.Intcounter);
        }
    }
}
