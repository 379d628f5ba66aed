/*
 * Loads native and banner ads for the activity_yt5 layout, then lets the dpi card set a fixed
 * value in txtdpi and lets hud trigger an interstitial whose callback hides liner and shows
 * imghud. With back_ads set to "yes", leaving the screen also goes through an interstitial first.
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

public class White444_yt5 extends AppCompatActivity {

    /**
     * Looked up once in onCreate and kept for the click callbacks.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt5);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // Exceptions are dropped, so ad problems leave the rest of onCreate running.
            White444_AppManage.getInstance(White444_yt5.this)
                    .showNative(White444_yt5.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            // This has its own try, so it runs even when the native call throws.
            White444_AppManage.getInstance(White444_yt5.this)
                    .showNativeAdmobBanner(White444_yt5.this, findViewById(R.id.ic_banner_container),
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
                // The text is fixed and stays the same on each tap.
                txtdpi.setText("750");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click only asks for the ad; liner and imghud change when the manager calls
                // back.
                White444_AppManage.getInstance(White444_yt5.this)
                        .showInterstitialAd(White444_yt5.this,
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
        // The equality check is exact, so "Yes" with a capital still skips the ad.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            //here we have to write interstitial code
            White444_AppManage.getInstance(White444_yt5.this)
                    .showInterstitialAd(this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // A plain super would resolve against the anonymous callback,
                                    // so the activity's super is named to run the default back
                                    // handling.
                                    White444_yt5.super.onBackPressed();
                                }
                            },
                            White444_AppManage.Intcounter);
        }
    }
}
