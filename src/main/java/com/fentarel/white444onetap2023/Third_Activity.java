/*
 * Shows a screen where the user picks one of four options and may only move on once one is picked.
 * onCreate marks the window secure, asks the ad manager to fill the native ad container, then
 * wires the four option images and the next button. The four boolean flags hold the selection that
 * the option listeners write and the next listener reads; each option click sets its own flag and
 * clears the other three, so at most one is ever true. Forward and back navigation both go through
 * the ad manager's interstitial call, and the actual step runs in its callback.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

public class Third_Activity extends AppCompatActivity {


    /**
     * Option images and the next button, looked up in onCreate; each option listener also redraws
     * the other three images.
     */
    ImageView iv_next, iv_play1,iv_play2,iv_play3,iv_play4;

    /**
     * All flags start false, so the next button refuses to proceed until an option has been
     * tapped.
     */
    Boolean is_play1 = false,is_play2 = false, is_play3= false,is_play4 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        // Hides the action bar the theme supplies; the screen uses its own image buttons instead.
        getSupportActionBar().hide();

        // FLAG_SECURE makes the platform treat the window content as secure, which blocks
        // screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Any exception from native ad display is caught and dropped so the rest of the screen is
        // still built.
        try {
            White444_AppManage.getInstance(Third_Activity.this).showNative(Third_Activity.this, findViewById(R.id.native_container), White444_AppManage.native_counter);
        } catch (Exception e) {
        }

        iv_play1 = findViewById(R.id.iv_play1);
        // This listener touches iv_play2 to iv_play4 before they are assigned below, which works
        // only because clicks arrive after onCreate has finished.
        iv_play1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                is_play1 = true;
                is_play2 = false;
                is_play3 = false;
                is_play4 = false;

                // Example: tapping option 1 shows play1_select and the unselect image for options
                // 2 to 4.
                iv_play1.setImageResource(R.drawable.play1_select);
                iv_play2.setImageResource(R.drawable.play2_unselect);
                iv_play3.setImageResource(R.drawable.play3_unselect);
                iv_play4.setImageResource(R.drawable.play4_unselect);
            }
        });

        iv_play2 = findViewById(R.id.iv_play2);
        iv_play2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                is_play1 = false;
                is_play2 = true;
                is_play3 = false;
                is_play4 = false;

                iv_play1.setImageResource(R.drawable.play1_unselect);
                iv_play2.setImageResource(R.drawable.play2_select);
                iv_play3.setImageResource(R.drawable.play3_unselect);
                iv_play4.setImageResource(R.drawable.play4_unselect);
            }
        });

        iv_play3 = findViewById(R.id.iv_play3);
        iv_play3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                is_play1 = false;
                is_play2 = false;
                is_play3 = true;
                is_play4 = false;

                iv_play1.setImageResource(R.drawable.play1_unselect);
                iv_play2.setImageResource(R.drawable.play2_unselect);
                iv_play3.setImageResource(R.drawable.play3_select);
                iv_play4.setImageResource(R.drawable.play4_unselect);
            }
        });

        iv_play4 = findViewById(R.id.iv_play4);
        iv_play4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                is_play1 = false;
                is_play2 = false;
                is_play3 = false;
                is_play4 = true;

                iv_play1.setImageResource(R.drawable.play1_unselect);
                iv_play2.setImageResource(R.drawable.play2_unselect);
                iv_play3.setImageResource(R.drawable.play3_unselect);
                iv_play4.setImageResource(R.drawable.play4_select);
            }
        });


        //next button
        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any one flag being true is enough; with none set the toast below is shown
                // instead.
                if(is_play1 || is_play2 ||  is_play3 || is_play4)
                {
                    White444_AppManage.getInstance(Third_Activity.this).showInterstitialAd(Third_Activity.this, new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {

                            // Fourth_Activity is started only from the callback, so when it opens
                            // depends on the ad manager.
                            Intent intent = new Intent(Third_Activity.this,Fourth_Activity.class);
                            startActivity(intent);
                        }
                    }, White444_AppManage.Intcounter);
                }
                else {
                    Toast.makeText(Third_Activity.this, "This filed can't be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * When back_ads is "yes" the back step waits for the interstitial callback; otherwise it
     * happens at once.
     */
    public void onBackPressed() {

        if (White444_AppManage.back_ads.equals("yes")) {
            White444_AppManage.getInstance(Third_Activity.this).showInterstitialAd(this, new White444_AppManage.MyCallback() {
                @Override
                public void callbackCall() {
                    // Qualified super is needed because this runs inside an anonymous class, where
                    // a plain super call would not reach the activity's method.
                    Third_Activity.super.onBackPressed();
                }
            },  White444_AppManage.Intcounter);
        }
        else
            super.onBackPressed();
    }
}
