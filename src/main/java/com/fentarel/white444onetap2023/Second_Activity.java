/*
 * Shows five rank images (silver, gold, diamond, heroic and master), of which at most one is
 * selected at a time. Five flags track the choice, and each image switches between its select and
 * unselect drawable to match. A native ad is requested into native_container during setup. Next
 * requires a rank to be chosen and then asks White444_AppManage for an interstitial, passing a
 * callback that opens Third_Activity; without a rank it only shows a toast. Back is the default
 * unless back_ads is "yes", in which case the default back action runs from an interstitial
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

public class Second_Activity extends AppCompatActivity {

    /**
     * Every rank listener updates all five rank images. This is only possible because clicks
     * arrive after onCreate has assigned each field, including the ones found later than the
     * listener that uses them.
     */
    ImageView iv_silver, iv_gold, iv_diamond, iv_heroic, iv_master, iv_next;

    /**
     * The flags start false and, after any rank tap, exactly one of the five is true. They are
     * boxed Boolean values, unboxed by the check on Next.
     */
    Boolean is_silver = false, is_gold = false, is_diamond = false, is_heroic = false, is_master = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        getSupportActionBar().hide();
        // FLAG_SECURE makes the system treat this window as secure, blocking screenshots of it and
        // keeping it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // An exception from the native ad request is caught and discarded, so the rank listeners
        // are still attached.
        try {
            White444_AppManage.getInstance(Second_Activity.this).showNative(Second_Activity.this,
                    findViewById(R.id.native_container), White444_AppManage.native_counter);
        } catch (Exception e) {

        }

        iv_silver = findViewById(R.id.iv_silver);
        iv_silver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each rank listener sets its own flag, clears the other four, and then applies
                // its select drawable while setting the rest to unselect, keeping flags and images
                // consistent. For example, tapping gold and then master leaves only is_master true
                // and only iv_master showing master_select.
                is_silver = true;
                is_gold = false;
                is_diamond = false;
                is_heroic = false;
                is_master = false;

                iv_silver.setImageResource(R.drawable.silver_select);
                iv_gold.setImageResource(R.drawable.gold_unselect);
                iv_diamond.setImageResource(R.drawable.diamond_unselect);
                iv_heroic.setImageResource(R.drawable.heroic_unselect);
                iv_master.setImageResource(R.drawable.master_unselect);

            }
        });

        // iv_gold's listener follows the same pattern as silver's. Assigning it after silver's
        // listener is attached is fine, since that listener cannot fire until onCreate returns.
        iv_gold = findViewById(R.id.iv_gold);
        iv_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_silver = false;
                is_gold = true;
                is_diamond = false;
                is_heroic = false;
                is_master = false;

                iv_silver.setImageResource(R.drawable.silver_unselect);
                iv_gold.setImageResource(R.drawable.gold_select);
                iv_diamond.setImageResource(R.drawable.diamond_unselect);
                iv_heroic.setImageResource(R.drawable.heroic_unselect);
                iv_master.setImageResource(R.drawable.master_unselect);
            }
        });

        iv_diamond = findViewById(R.id.iv_diamond);
        iv_diamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_silver = false;
                is_gold = false;
                is_diamond = true;
                is_heroic = false;
                is_master = false;

                iv_silver.setImageResource(R.drawable.silver_unselect);
                iv_gold.setImageResource(R.drawable.gold_unselect);
                iv_diamond.setImageResource(R.drawable.diamond_select);
                iv_heroic.setImageResource(R.drawable.heroic_unselect);
                iv_master.setImageResource(R.drawable.master_unselect);

            }
        });

        iv_heroic = findViewById(R.id.iv_heroic);
        iv_heroic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_silver = false;
                is_gold = false;
                is_diamond = false;
                is_heroic = true;
                is_master = false;

                iv_silver.setImageResource(R.drawable.silver_unselect);
                iv_gold.setImageResource(R.drawable.gold_unselect);
                iv_diamond.setImageResource(R.drawable.diamond_unselect);
                iv_heroic.setImageResource(R.drawable.heroic_select);
                iv_master.setImageResource(R.drawable.master_unselect);
            }
        });

        // master is the last rank wired, and its listener likewise resets the four other flags and
        // images.
        iv_master = findViewById(R.id.iv_master);
        iv_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_silver = false;
                is_gold = false;
                is_diamond = false;
                is_heroic = false;
                is_master = true;

                iv_silver.setImageResource(R.drawable.silver_unselect);
                iv_gold.setImageResource(R.drawable.gold_unselect);
                iv_diamond.setImageResource(R.drawable.diamond_unselect);
                iv_heroic.setImageResource(R.drawable.heroic_unselect);
                iv_master.setImageResource(R.drawable.master_select);
            }
        });

        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // True when any one of the five flags is set. With no rank tapped yet, all are
                // false and the toast branch runs instead.
                if (is_silver || is_gold || is_diamond || is_heroic || is_master) {
                    // Third_Activity opens only when White444_AppManage invokes callbackCall, not
                    // straight from the click. This activity is not finished, so back from
                    // Third_Activity returns to the chosen rank.
                    White444_AppManage.getInstance(Second_Activity.this).showInterstitialAd(Second_Activity.this,
                            new White444_AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(Second_Activity.this, Third_Activity.class));
                                }
                            }, White444_AppManage.Intcounter);
                } else {
                    Toast.makeText(Second_Activity.this, "This filed can't be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any back_ads value other than "yes" goes back at once, without an ad request.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            White444_AppManage.getInstance(Second_Activity.this).showInterstitialAd(Second_Activity.this,
                    new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // The qualified super call runs the inherited back handling from
                            // inside the callback. A plain onBackPressed() would re-enter this
                            // override and request another interstitial.
                            Second_Activity.super.onBackPressed();
                        }
                    }, White444_AppManage.Intcounter);
        }

    }
}
