/*
 * Runs a screen with eight image toggles that behave as a single-choice group, a native ad, and a
 * Next button that leads to White444_MainActivity through an interstitial ad. Each toggle's
 * listener sets its own flag true and the seven others false, then gives its own image the select
 * drawable and the rest the unselect drawable, so after any tap exactly one flag is true and the
 * images match the flags. Next shows a toast while no flag is true; otherwise it starts the next
 * screen only from the callback handed to White444_AppManage.showInterstitialAd. Back either goes
 * back at once or, when back_ads is "yes", goes through the same interstitial call first.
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

public class Fifth_Activity extends AppCompatActivity {

    /**
     * All nine views are looked up in onCreate, and each toggle listener updates all eight region
     * images, so every one of them must exist in activity_fifth.
     */
    ImageView iv_global, iv_korea, iv_lite, iv_india, iv_twiwan, iv_beta, iv_china, iv_vietnam,iv_next;
    /**
     * Boxed Booleans that start at false, so the .equals(false) checks on Next never see null;
     * they stay all false until the first toggle tap.
     */
    Boolean is_global = false;
    Boolean is_korea = false;
    Boolean is_lite = false;
    Boolean is_india = false;
    Boolean is_twiwan = false;
    Boolean is_beta = false;
    Boolean is_china = false;
    Boolean is_vietnam = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        getSupportActionBar().hide();

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Any exception from showing the native ad is caught and dropped, so the toggles and Next
        // still work when no ad appears in native_container.
        try {
            White444_AppManage.getInstance(this).showNative(this,findViewById(R.id.native_container),White444_AppManage.native_counter);
        }catch (Exception e){

        }

        iv_global = findViewById(R.id.iv_global);
        // This listener touches iv_korea through iv_vietnam, which are assigned further down in
        // onCreate; that works only because a click cannot arrive before onCreate returns.
        iv_global.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is written, not just this one, so that the previous choice is cleared
                // and only one flag stays true.
                is_global = true;
                is_korea = false;
                is_lite = false;
                is_india = false;
                is_twiwan = false;
                is_beta = false;
                is_china = false;
                is_vietnam = false;

                // The images are reset together with the flags, so the highlighted image always
                // matches the single true flag.
                iv_global.setImageResource(R.drawable.global_select);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_korea = findViewById(R.id.iv_korea);
        // Same pattern for korea: it becomes the only true flag and the only image with the select
        // drawable.
        iv_korea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = true;
                is_lite = false;
                is_india = false;
                is_twiwan = false;
                is_beta = false;
                is_china = false;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_select);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_lite = findViewById(R.id.iv_lite);
        // Selecting lite clears whichever toggle was chosen before, for example global after a tap
        // on iv_global.
        iv_lite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = true;
                is_india = false;
                is_twiwan = false;
                is_beta = false;
                is_china = false;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_select);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_india = findViewById(R.id.iv_india);
        // The india toggle follows the same exclusive pattern.
        iv_india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = false;
                is_india = true;
                is_twiwan = false;
                is_beta = false;
                is_china = false;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_select);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_twiwan = findViewById(R.id.iv_twiwan);
        // The twiwan toggle follows the same exclusive pattern, using the twiwan_select and
        // twiwan_unselect drawables.
        iv_twiwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = false;
                is_india = false;
                is_twiwan = true;
                is_beta = false;
                is_china = false;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_select);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_beta = findViewById(R.id.iv_beta);
        // The beta toggle follows the same exclusive pattern.
        iv_beta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = false;
                is_india = false;
                is_twiwan = false;
                is_beta = true;
                is_china = false;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_select);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });

        iv_china = findViewById(R.id.iv_china);
        // The china toggle follows the same exclusive pattern.
        iv_china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = false;
                is_india = false;
                is_twiwan = false;
                is_beta = false;
                is_china = true;
                is_vietnam = false;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_select);
                iv_vietnam.setImageResource(R.drawable.vietnam_unselect);
            }
        });
        iv_vietnam = findViewById(R.id.iv_vietnam);
        // Last toggle in the group. Adding a ninth region means adding its flag and image to every
        // listener here and to the Next check.
        iv_vietnam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_global = false;
                is_korea = false;
                is_lite = false;
                is_india = false;
                is_twiwan = false;
                is_beta = false;
                is_china = false;
                is_vietnam = true;

                iv_global.setImageResource(R.drawable.global_unselect);
                iv_korea.setImageResource(R.drawable.korea_unselect);
                iv_lite.setImageResource(R.drawable.lite_unselect);
                iv_india.setImageResource(R.drawable.india_unselect);
                iv_twiwan.setImageResource(R.drawable.twiwan_unselect);
                iv_beta.setImageResource(R.drawable.beta_unselect);
                iv_china.setImageResource(R.drawable.china_unselect);
                iv_vietnam.setImageResource(R.drawable.vietnam_select);
            }
        });

        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only when all eight flags are false, which happens only before the first
                // toggle tap; after tapping lite, is_lite is true, the condition fails and the
                // else branch runs.
                if (is_global.equals(false) && is_korea.equals(false) && is_lite.equals(false) && is_india.equals(false) && is_twiwan.equals(false) && is_beta.equals(false) && is_china.equals(false) && is_vietnam.equals(false)){
                    Toast.makeText(Fifth_Activity.this, "This filed can't be empty", Toast.LENGTH_SHORT).show();

                }else {
                    // Navigation lives inside callbackCall, so the next screen opens only if
                    // White444_AppManage invokes the callback; Intcounter is passed through
                    // unchanged.
                    White444_AppManage.getInstance(Fifth_Activity.this).showInterstitialAd(Fifth_Activity.this, new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // The Intent carries no extras, so the chosen region is not
                                    // passed to White444_MainActivity.
                                    Intent intent = new Intent(Fifth_Activity.this, White444_MainActivity.class);
                                    startActivity(intent);
                                }
                            },White444_AppManage.Intcounter);
                }
            }
        });
    }

            @Override
            public void onBackPressed() {
                // Any back_ads value other than exactly "yes" gives plain back behaviour with no
                // ad.
                if (!White444_AppManage.back_ads.equals("yes")) {

                    super.onBackPressed();

                } else {
                    White444_AppManage.getInstance(Fifth_Activity.this).showInterstitialAd(Fifth_Activity.this, new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // Fifth_Activity.super is needed because a bare super inside the
                            // anonymous MyCallback would refer to the callback's own superclass,
                            // not to the activity's default back handling.
                            Fifth_Activity.super.onBackPressed();
                        }
                    },White444_AppManage.Intcounter);
                }
            }
    }
