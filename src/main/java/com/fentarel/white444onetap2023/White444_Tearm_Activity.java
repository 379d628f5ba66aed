/*
 * Shows a terms screen with five collapsible sections, each toggled by tapping its header image,
 * plus a checkbox and an accept button. Accept does nothing but show a toast until the checkbox is
 * ticked; once ticked it requests an interstitial and, inside the callback, opens
 * Intro_One_Activity when any of the manager's five is_screen flags equals 1, otherwise
 * First_Activity, finishing this screen either way. The toggle state lives in a local boolean
 * array captured by the listeners, so it is lost when the activity is recreated. Back shows the
 * rate dialog or an interstitial followed by the exit screen.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_ExitActivity;
import com.fentarel.white444onetap2023.White444_adsdata.White444_RateFragment;

public class White444_Tearm_Activity extends AppCompatActivity {
    CheckBox ch;
    /**
     * Sections and headers pair by ordinal: tvfirst toggles llfirst, tvsecond toggles llsecond,
     * and so on, using flag indexes 0 to 4 in the same order.
     */
    LinearLayout llfirst,llsecond,llthird,llfourth,llfifth;
    ImageView tvfirst,tvsecond,tvthird,tvfourth,tvfifth;
    ImageView accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tearm);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ch = findViewById(R.id.checkBox);
        // One flag per section, in an array so the anonymous listeners below can change them. A
        // plain local would have to be effectively final.
        boolean[] sectionIsVisible = {false, false, false, false, false};
        // Because every flag starts false, the first tap on a header always sets its section
        // VISIBLE; if the layout already shows a section, that first tap leaves it shown and only
        // the second tap hides it.
        llfirst = findViewById(R.id.llfirst);
        llsecond = findViewById(R.id.llsecond);
        llthird = findViewById(R.id.llthird);
        llfourth = findViewById(R.id.llfourth);
        llfifth = findViewById(R.id.llfifth);
        tvfirst = findViewById(R.id.tvfirst);
        // A tap shows the section when its flag is false and hides it when true, then flips that
        // flag.
        tvfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace for the first section: tap one sets VISIBLE and flag 0 true, tap two sets
                // GONE and flag 0 false, tap three shows it again.
                if (sectionIsVisible[0]){
                    llfirst.setVisibility(View.GONE);
                    sectionIsVisible[0] = false;
                }else if (!sectionIsVisible[0]){
                    llfirst.setVisibility(View.VISIBLE);
                    sectionIsVisible[0] = true;
                }

            }


        });
        tvsecond = findViewById(R.id.tvsecond);
        tvsecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the first section, using index 1 for llsecond.
                if (sectionIsVisible[1]){
                    llsecond.setVisibility(View.GONE);
                    sectionIsVisible[1] = false;
                }else if (!sectionIsVisible[1]){
                    llsecond.setVisibility(View.VISIBLE);
                    sectionIsVisible[1] = true;
                }

            }


        });
        tvthird = findViewById(R.id.tvthird);
        tvthird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, index 2 for llthird.
                if (sectionIsVisible[2]){
                    llthird.setVisibility(View.GONE);
                    sectionIsVisible[2] = false;
                }else if (!sectionIsVisible[2]){
                    llthird.setVisibility(View.VISIBLE);
                    sectionIsVisible[2] = true;
                }

            }


        });
        tvfourth = findViewById(R.id.tvfourth);
        tvfourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, index 3 for llfourth.
                if (sectionIsVisible[3]){
                    llfourth.setVisibility(View.GONE);
                    sectionIsVisible[3] = false;
                }else if (!sectionIsVisible[3]){
                    llfourth.setVisibility(View.VISIBLE);
                    sectionIsVisible[3] = true;
                }

            }


        });
        tvfifth = findViewById(R.id.tvfifth);
        tvfifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, index 4 for llfifth; the five flags are independent, so several
                // sections can be open at once.
                if (sectionIsVisible[4]){
                    llfifth.setVisibility(View.GONE);
                    sectionIsVisible[4] = false;
                }else if (!sectionIsVisible[4]){
                    llfifth.setVisibility(View.VISIBLE);
                    sectionIsVisible[4] = true;
                }

            }


        });
        accept = findViewById(R.id.accept);

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read only at tap time; with it unticked, no ad is requested and
                // a short toast is shown.
                if (ch.isChecked()) {
                    White444_AppManage.getInstance(White444_Tearm_Activity.this).showInterstitialAd(White444_Tearm_Activity.this, new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // Example: is_screen1 = 0 and is_screen3 = 1 opens Intro_One_Activity;
                            // all five at any value other than 1 opens First_Activity.
                            if (White444_AppManage.is_screen1 == 1 || White444_AppManage.is_screen2 == 1 || White444_AppManage.is_screen3 == 1 || White444_AppManage.is_screen4 == 1 || White444_AppManage.is_screen5 == 1){
                                Intent intent = new Intent(White444_Tearm_Activity.this, Intro_One_Activity.class);
                                startActivity(intent);
                                // Finishing in both branches keeps the terms screen off the back
                                // stack once accepted.
                                finish();
                            }else {
                                Intent intent = new Intent(White444_Tearm_Activity.this, First_Activity.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }, White444_AppManage.Intcounter);

                } else {
                    Toast.makeText(White444_Tearm_Activity.this, "Please Check terms of condition", Toast.LENGTH_SHORT).show();

                }

            }
        });

    }


    @Override
    public void onBackPressed() {

            // With is_exitdialog at 1 the rate dialog is shown and the activity stays; any other
            // value requests an interstitial and, in its callback, opens the exit screen and
            // finishes this one.
            if (White444_AppManage.is_exitdialog == 1){
                White444_RateFragment rateFragment = new White444_RateFragment();

                rateFragment.show(getSupportFragmentManager(), "RateFragment");
            }else {
                White444_AppManage.getInstance(White444_Tearm_Activity.this).showInterstitialAd(White444_Tearm_Activity.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(getApplicationContext(), White444_ExitActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, White444_AppManage.Intcounter);

            }




    }
}
