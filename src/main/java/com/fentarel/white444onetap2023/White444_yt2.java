/*
 * Uses the same pattern on the activity_yt2 layout: native and banner ads load first, a tap on the
 * dpi card writes a fixed value into txtdpi, and a tap on hud asks the ad manager for an
 * interstitial whose callback shows imghud and hides liner. No back-press override exists here, so
 * back uses AppCompatActivity's own handling with no ad.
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

public class White444_yt2 extends AppCompatActivity {

    /**
     * Filled by findViewById in onCreate and read later by the click callbacks.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt2);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // Swallowing exceptions here keeps a failed ad from blocking the setup below.
            White444_AppManage.getInstance(White444_yt2.this)
                    .showNative(White444_yt2.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            // Kept in a separate try so one ad failing does not skip the other.
            White444_AppManage.getInstance(White444_yt2.this)
                    .showNativeAdmobBanner(White444_yt2.this, findViewById(R.id.ic_banner_container),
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
                // Rewrites the same fixed text on every tap.
                txtdpi.setText("950");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing changes on screen until the manager invokes callbackCall.
                White444_AppManage.getInstance(White444_yt2.this)
                        .showInterstitialAd(White444_yt2.this,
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
}
