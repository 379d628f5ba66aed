/*
 * Shows four tappable level images, of which at most one is selected at a time. Four flags track
 * the choice, and each image switches between its select and unselect drawable to match. A native
 * ad is requested into native_container while the screen is built. Next checks that a level was
 * chosen and then asks White444_AppManage for an interstitial, passing a callback that opens
 * White444_Start_Activity; with no choice it only shows a toast. Back behaves normally unless
 * back_ads is "yes", in which case the default back action runs from inside an interstitial
 * callback.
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

public class Fourth_Activity extends AppCompatActivity {

    /**
     * The listeners below use all four level images. This works even though some are assigned
     * later in onCreate, because clicks are handled only after onCreate has returned.
     */
    ImageView iv_level1, iv_level2, iv_level3, iv_level4, iv_next;

    /**
     * All four flags are false until the first tap, and after any level tap exactly one is true.
     * These are boxed Boolean values, unboxed when Next checks them.
     */
    Boolean is_level1 = false, is_level2 = false, is_level3 = false, is_level4 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);

        getSupportActionBar().hide();
        // FLAG_SECURE marks the window content as secure. The system then blocks screenshots of it
        // and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Any exception from the native ad request is caught and dropped, so the level and Next
        // setup below still runs.
        try {
            White444_AppManage.getInstance(Fourth_Activity.this).showNative(Fourth_Activity.this,
                    findViewById(R.id.native_container), White444_AppManage.native_counter);
        }catch (Exception e){

        }

        iv_level1 = findViewById(R.id.iv_level1);
        iv_level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each level listener sets its own flag and clears the other three, then gives its
                // own image the select drawable and the others unselect, so flags and images stay
                // in step. For example, tapping level 3 after level 1 leaves only is_level3 true
                // and only iv_level3 highlighted.
                is_level1 = true;
                is_level2 = false;
                is_level3 = false;
                is_level4 = false;

                iv_level1.setImageResource(R.drawable.level1_select);
                iv_level2.setImageResource(R.drawable.level2_unselect);
                iv_level3.setImageResource(R.drawable.level3_unselect);
                iv_level4.setImageResource(R.drawable.level4_unselect);

            }
        });

        iv_level2 = findViewById(R.id.iv_level2);
        iv_level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_level1 = false;
                is_level2 = true;
                is_level3 = false;
                is_level4 = false;

                iv_level1.setImageResource(R.drawable.level1_unselect);
                iv_level2.setImageResource(R.drawable.level2_select);
                iv_level3.setImageResource(R.drawable.level3_unselect);
                iv_level4.setImageResource(R.drawable.level4_unselect);
            }
        });

        iv_level3 = findViewById(R.id.iv_level3);
        iv_level3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_level1 = false;
                is_level2 = false;
                is_level3 = true;
                is_level4 = false;

                iv_level1.setImageResource(R.drawable.level1_unselect);
                iv_level2.setImageResource(R.drawable.level2_unselect);
                iv_level3.setImageResource(R.drawable.level3_select);
                iv_level4.setImageResource(R.drawable.level4_unselect);
            }
        });

        iv_level4 = findViewById(R.id.iv_level4);
        iv_level4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_level1 = false;
                is_level2 = false;
                is_level3 = false;
                is_level4 = true;

                iv_level1.setImageResource(R.drawable.level1_unselect);
                iv_level2.setImageResource(R.drawable.level2_unselect);
                iv_level3.setImageResource(R.drawable.level3_unselect);
                iv_level4.setImageResource(R.drawable.level4_select);
            }
        });

        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes if any one flag is true. Before any tap all four are false, so the toast
                // branch runs.
                if (is_level1 || is_level2 || is_level3 || is_level4) {
                    // White444_Start_Activity opens only when White444_AppManage invokes
                    // callbackCall, not directly from this click. This activity is not finished,
                    // so it stays on the back stack.
                    White444_AppManage.getInstance(Fourth_Activity.this).showInterstitialAd(Fourth_Activity.this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(Fourth_Activity.this, White444_Start_Activity.class));
                                }
                            }, White444_AppManage.Intcounter);
                } else {
                    Toast.makeText(Fourth_Activity.this, "This filed can't be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {

        // Any back_ads value other than "yes" gives the default back behavior immediately.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            White444_AppManage.getInstance(Fourth_Activity.this).showInterstitialAd(Fourth_Activity.this,
                    new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // The qualified super call reaches the inherited back handling. A
                            // plain onBackPressed() here would re-enter this override and request
                            // another interstitial.
                            Fourth_Activity.super.onBackPressed();
                        }
                    }, White444_AppManage.Intcounter);
        }

    }
}
