/*
 * Runs a yes/no question screen with a native ad and a Next button that leads to Second_Activity
 * through an interstitial ad. The two image toggles set complementary flags and swap their
 * drawables so only the tapped one appears selected. Next refuses with a toast until one is
 * chosen. Back uses the same back_ads check and interstitial path as the other screens.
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

public class First_Activity extends AppCompatActivity {

    ImageView iv_yes,iv_no,iv_next;
    /**
     * Both flags start false and each tap sets one true and the other false, so once either is
     * tapped exactly one is true.
     */
    Boolean is_yes = false;
    Boolean is_no = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        try {
            White444_AppManage.getInstance(this).showNative(this,findViewById(R.id.native_container),White444_AppManage.native_counter);
        }catch (Exception e){

        }

        iv_yes = findViewById(R.id.iv_yes);
        iv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_yes = true;
                is_no = false;
                iv_yes.setImageResource(R.drawable.select_yes);
                iv_no.setImageResource(R.drawable.unselect_no);
            }
        });

        iv_no = findViewById(R.id.iv_no);
        iv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_no = true;
                is_yes = false;
                iv_yes.setImageResource(R.drawable.unselect_yes);
                iv_no.setImageResource(R.drawable.select_no);
            }
        });

        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only before either toggle has been tapped.
                if (is_yes.equals(false) && is_no.equals(false)){

                    Toast.makeText(First_Activity.this, "This filed can't be empty", Toast.LENGTH_SHORT).show();

                }else {
                    // Second_Activity opens only from the callback, and the Intent carries no
                    // extras, so the yes/no answer is not passed on.
                    White444_AppManage.getInstance(First_Activity.this).showInterstitialAd(First_Activity.this, new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(First_Activity.this, Second_Activity.class);
                            startActivity(intent);
                        }
                    },White444_AppManage.Intcounter);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (!White444_AppManage.back_ads.equals("yes")) {

            super.onBackPressed();

        } else {
            White444_AppManage.getInstance(First_Activity.this).showInterstitialAd(First_Activity.this, new White444_AppManage.MyCallback() {
                @Override
                public void callbackCall() {
                    // The qualified super runs the activity's own back handling from inside the
                    // anonymous callback.
                    First_Activity.super.onBackPressed();
                }
            },White444_AppManage.Intcounter);
        }
    }
}
