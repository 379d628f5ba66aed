/*
 * Runs the start screen: it fills two ad containers through the shared White444_AppManage
 * instance, then wires four image buttons to start, share, rate and privacy actions. Start
 * navigation and some back paths run only inside the callback passed to showInterstitialAd, so the
 * next screen opens whenever the manager calls callbackCall. Back handling reads the manager's
 * static flags is_screen1, back_ads and is_exitdialog to pick one of four outcomes. Any exception
 * thrown while filling either ad container is dropped, so the buttons are still wired.
 */
package com.fentarel.white444onetap2023;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_ExitActivity;
import com.fentarel.white444onetap2023.White444_adsdata.White444_RateFragment;

public class White444_Start_Activity extends AppCompatActivity {
    ImageView startapp;
    ImageView share;
    ImageView rate;
    ImageView ic_back;
    ImageView privacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getSupportActionBar().hide();
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Each ad container has its own try, so a failure filling the native container does not
        // skip the banner container.
        try {
            ViewGroup v = findViewById(R.id.native_container);
            White444_AppManage.getInstance(White444_Start_Activity.this).showNative(this,v,White444_AppManage.native_counter);

        }catch (Exception e){
        }


        try {
            ViewGroup v = findViewById(R.id.ic_banner_container);
            White444_AppManage.getInstance(White444_Start_Activity.this).showNativeAdmobBanner(this,v,White444_AppManage.banner_counter);

        }catch (Exception e){
        }
        startapp = findViewById(R.id.startapp);
        startapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first screen opens only from callbackCall, and this activity is not
                    // finished, so back from it returns here.
                    White444_AppManage.getInstance(White444_Start_Activity.this).showInterstitialAd(White444_Start_Activity.this, new White444_AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(White444_Start_Activity.this, White444_First_Screen.class);
                            startActivity(intent);

                        }

                    }, White444_AppManage.Intcounter);


                }
            });
        share = findViewById(R.id.shareapp);


        share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Builds a plain-text share with the app name as subject and a store link
                        // made from the package name, shown through a chooser; any exception here
                        // is ignored.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String sAux = "\nLet me recommend you this application\n\n";
                        sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        i.putExtra(Intent.EXTRA_TEXT, sAux);
                        startActivity(Intent.createChooser(i, "choose one"));
                    } catch (Exception e) {

                    }

                }
            });
        rate = findViewById(R.id.rateapp);


        rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = getPackageName();
                    try {
                        // Tries the market: scheme first; if no installed app handles it,
                        // ActivityNotFoundException falls back to the web store URL for the same
                        // package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        privacy = findViewById(R.id.privacyapp);


        privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Opens whatever address the manager holds in privacy_policy; if no app
                        // can view it, a long toast is shown instead.
                        Uri uri = Uri.parse(White444_AppManage.privacy_policy);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException anfe) {

                        Toast.makeText(White444_Start_Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }



    @Override
    public void onBackPressed() {

        // With is_screen1 at 1, back either leaves at once or after an interstitial; with any
        // other value the screen shows the rate dialog or an interstitial followed by the exit
        // screen.
        if (White444_AppManage.is_screen1 == 1){
            // Only the exact string "yes" triggers the ad; any other value, including "Yes", gives
            // a plain back. back_ads must be non-null because equals is called on it.
            if (!White444_AppManage.back_ads.equals("yes")) {
                super.onBackPressed();
            } else {
                White444_AppManage.getInstance(White444_Start_Activity.this).showInterstitialAd(White444_Start_Activity.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The qualified super reaches the activity's own back handling; a bare
                        // super here would refer to the callback's superclass.
                        White444_Start_Activity.super.onBackPressed();
                    }
                }, White444_AppManage.Intcounter);
            }
        }else {
            if (White444_AppManage.is_exitdialog == 1){
                // With is_exitdialog at 1 the rate dialog is shown under the tag "RateFragment"
                // and this activity stays open.
                White444_RateFragment rateFragment = new White444_RateFragment();

                rateFragment.show(getSupportFragmentManager(), "RateFragment");
            }else {
                White444_AppManage.getInstance(White444_Start_Activity.this).showInterstitialAd(White444_Start_Activity.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(getApplicationContext(), White444_ExitActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so back from the exit screen does not return
                        // here.
                        finish();
                    }
                }, White444_AppManage.Intcounter);

            }
        }



    }
}
