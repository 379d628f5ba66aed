/*
 * Presents six cards that each open one of White444_yt1 to White444_yt6, always going through
 * showInterstitialAd and starting the target only inside its callback. On creation it fills the
 * native and banner ad containers, each in its own try that discards exceptions, then recolours
 * the action bar and sets an HTML-coloured title. Back either leaves at once or after an
 * interstitial, depending on the manager's back_ads flag. This activity is never finished when a
 * card opens, so back from a detail screen returns here.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

public class White444_youtubers extends AppCompatActivity {
    CardView sec1, sec2, sec3, sec4, sec5, sec6;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtubers);

        try {
            ViewGroup v = findViewById(R.id.native_container);
            // Any exception from filling the native container is ignored, so the banner and card
            // setup below still run.
            White444_AppManage.getInstance(White444_youtubers.this).showNative(this, v, White444_AppManage.native_counter);

        } catch (Exception e) {
        }


        try {
            ViewGroup v = findViewById(R.id.ic_banner_container);
            // The banner container gets the same treatment with banner_counter; a failure here
            // leaves the cards unaffected.
            White444_AppManage.getInstance(White444_youtubers.this).showNativeAdmobBanner(this, v, White444_AppManage.banner_counter);

        } catch (Exception e) {
        }

        // Sets the action bar background from the greynblack colour resource; getSupportActionBar
        // must be non-null here, so the theme has to provide an action bar.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.greynblack)));
        // The font tag inside the HTML is what colours the title text, since the action bar title
        // accepts the styled text returned by fromHtml.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#0F0F5B'>Youtuber's Tricks</font>"));

        sec1 = findViewById(R.id.sec1);
        sec2 = findViewById(R.id.sec2);
        sec3 = findViewById(R.id.sec3);
        sec4 = findViewById(R.id.sec4);
        sec5 = findViewById(R.id.sec5);
        sec6 = findViewById(R.id.sec6);

        // Card n opens White444_yt n; the target starts only from callbackCall, and this screen
        // stays on the back stack.
        sec1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt1.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);

            }
        });
        // Same pattern for the second card, opening White444_yt2.
        sec2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt2.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);

            }
        });
        // Same pattern for the third card, opening White444_yt3.
        sec3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt3.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);

            }
        });
        // Same pattern for the fourth card, opening White444_yt4.
        sec4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt4.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);
            }
        });
        // Same pattern for the fifth card, opening White444_yt5.
        sec5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt5.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);

            }
        });
        // Same pattern for the sixth card, opening White444_yt6.
        sec6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_youtubers.this, White444_yt6.class);
                        startActivity(intent);

                    }

                }, White444_AppManage.Intcounter);

            }
        });


    }


    @Override
    public void onBackPressed() {
        // Only the exact string "yes" routes back through an interstitial; any other value leaves
        // at once, and back_ads must be non-null for equals to run.
        if (!White444_AppManage.back_ads.equals("yes")) {
            super.onBackPressed();
        } else {
            White444_AppManage.getInstance(White444_youtubers.this).showInterstitialAd(White444_youtubers.this, new White444_AppManage.MyCallback() {
                @Override
                public void callbackCall() {
                    // The qualified super calls the activity's back handling from inside the
                    // anonymous callback, where a bare super would mean the callback's superclass.
                    White444_youtubers.super.onBackPressed();
                }
            }, White444_AppManage.Intcounter);
        }
    }
}
