/*
 * First intro screen. It requests a native banner into ic_banner_container, and its next button
 * asks White444_AppManage for an interstitial whose callback opens Intro_Two_Activity. Back never
 * simply pops this screen: when is_exitdialog is 1 it shows White444_RateFragment, and otherwise
 * it requests an interstitial whose callback starts White444_ExitActivity and finishes this
 * activity.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_ExitActivity;
import com.fentarel.white444onetap2023.White444_adsdata.White444_RateFragment;

public class Intro_One_Activity extends AppCompatActivity {

    ImageView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_one);

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // A failure while requesting the banner is caught and ignored, so the next button is still
        // wired.
        try {
            White444_AppManage.getInstance(Intro_One_Activity.this).showNativeAdmobBanner(Intro_One_Activity.this,
                    findViewById(R.id.ic_banner_container), White444_AppManage.banner_counter);
        }catch (Exception e){

        }
        
        next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Intro_Two_Activity starts only when White444_AppManage calls callbackCall. This
                // screen stays on the back stack beneath it.
                White444_AppManage.getInstance(Intro_One_Activity.this).showInterstitialAd(Intro_One_Activity.this,
                        new White444_AppManage.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(Intro_One_Activity.this, Intro_Two_Activity.class);
                                startActivity(intent);
                            }
                        }, White444_AppManage.Intcounter);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Any is_exitdialog value other than 1 takes the interstitial path.
        if (White444_AppManage.is_exitdialog == 1) {
            White444_RateFragment rateFragment = new White444_RateFragment();
            // The fragment is shown under the tag "RateFragment". The default back action is not
            // run, so the activity stays open behind it.
            rateFragment.show(getSupportFragmentManager(), "RateFragment");
        } else {
            White444_AppManage.getInstance(Intro_One_Activity.this).showInterstitialAd(Intro_One_Activity.this,
                    new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(getApplicationContext(),
                                    White444_ExitActivity.class));
                            // Finishing after the start removes this screen from the back stack,
                            // so backing out of the exit screen does not return here.
                            finish();
                        }
                    }, White444_AppManage.Intcounter);
        }
    }
}
