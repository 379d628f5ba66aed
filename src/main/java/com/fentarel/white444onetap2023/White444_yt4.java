/*
 * Runs the activity_yt4 screen: native and banner ads are requested first inside try blocks, then
 * the dpi card and hud get listeners. The dpi tap sets txtdpi to a fixed value, and the hud tap
 * hands an interstitial request to the ad manager and leaves the liner-to-imghud swap to its
 * callback. Back presses use the same ad gate, keyed on back_ads.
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

public class White444_yt4 extends AppCompatActivity {

    /**
     * Kept as fields so the anonymous listeners can reach them.
     */
    LinearLayout liner; CardView dpi; ImageView hud,imghud; TextView txtdpi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt4);
        getSupportActionBar().hide();

        //here we have write Native Ads code
        try {
            // Caught so an ad error does not abort onCreate.
            White444_AppManage.getInstance(White444_yt4.this)
                    .showNative(White444_yt4.this, findViewById(R.id.native_container),
                            White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        //here we have write Banner Ads code
        try {
            // A separate try, so a native failure does not skip the banner.
            White444_AppManage.getInstance(White444_yt4.this)
                    .showNativeAdmobBanner(White444_yt4.this, findViewById(R.id.ic_banner_container),
                            White444_AppManage.banner_counter);
        } catch (Exception e) {
        }

        // Must follow setContentView so these ids resolve in the inflated layout.
        dpi = findViewById(R.id.dpi);
        hud = findViewById(R.id.hud);
        liner = findViewById(R.id.liner);
        imghud = findViewById(R.id.imghud);
        txtdpi = findViewById(R.id.txtdpi);

        dpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same fixed value on each tap.
                txtdpi.setText("800");
            }
        });

        hud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hud tap passes Intcounter along with the callback, and the swap waits on
                // callbackCall.
                White444_AppManage.getInstance(White444_yt4.this)
                        .showInterstitialAd(White444_yt4.this,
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
        // Any value other than exactly "yes" skips the ad.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            //here we have to write interstitial code
            White444_AppManage.getInstance(White444_yt4.this)
                    .showInterstitialAd(this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // Reaches the activity's default back handling, since calling
                                    // onBackPressed here would loop back into the ad check.
                                    White444_yt4.super.onBackPressed();
                                }
                            },
                            White444_AppManage.Intcounter);
        }
    }
}
