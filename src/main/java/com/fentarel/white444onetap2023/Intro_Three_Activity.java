/*
 * Third intro screen. It requests a native banner into ic_banner_container, and its next button
 * requests an interstitial from White444_AppManage whose callback opens First_Activity. Back uses
 * the default behavior unless back_ads is "yes"; in that case the default back action runs from an
 * interstitial callback instead.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

public class Intro_Three_Activity extends AppCompatActivity {

    ImageView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_three);


        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Exceptions from the banner request are caught and dropped, so the button setup below
        // still runs.
        try {
            White444_AppManage.getInstance(Intro_Three_Activity.this).showNativeAdmobBanner(Intro_Three_Activity.this,
                    findViewById(R.id.ic_banner_container), White444_AppManage.banner_counter);
        }catch (Exception e){

        }

        next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                White444_AppManage.getInstance(Intro_Three_Activity.this).showInterstitialAd(Intro_Three_Activity.this,
                        new White444_AppManage.MyCallback() {
                            @Override
                            public void callbackCall() {
                                // Runs only when the callback is invoked. This activity is not
                                // finished, so backing out of First_Activity returns here.
                                Intent intent = new Intent(Intro_Three_Activity.this, First_Activity.class);
                                startActivity(intent);
                            }
                        }, White444_AppManage.Intcounter);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any back_ads value other than "yes" skips the interstitial and goes back immediately.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            White444_AppManage.getInstance(Intro_Three_Activity.this).showInterstitialAd(Intro_Three_Activity.this,
                    new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // The qualified super call reaches the inherited back handling from
                            // inside the anonymous callback. An unqualified onBackPressed() would
                            // call this override again.
                            Intro_Three_Activity.super.onBackPressed();
                        }
                    }, White444_AppManage.Intcounter);
        }

    }
}
