/*
 * Builds a home screen with four tiles that each lead to a different screen, plus a native ad, a
 * banner ad and a text view showing the installed version code. Every tile click calls the ad
 * manager's interstitial method with a callback that starts the target activity, so navigation
 * happens only when that callback runs. Back handling follows the same callback pattern when
 * back_ads is "yes". A dialog method builds a non-cancelable update prompt whose button opens a
 * store listing.
 */
package com.fentarel.white444onetap2023;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

import java.util.Objects;

public class White444_First_Screen extends AppCompatActivity {

    /**
     * Four tile images; sec1 opens Fifth_Activity, sec2 the earn section, sec3 tips and tricks,
     * sec4 the youtubers screen.
     */
    ImageView sec1,sec2,sec3,sec4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first_screen);

        // Native and banner ads sit in separate try blocks so a failure in one does not stop the
        // other from being attempted.
        try {
            White444_AppManage.getInstance(White444_First_Screen.this).showNative(White444_First_Screen.this, findViewById(R.id.native_container), White444_AppManage.native_counter);
        } catch (Exception e) {}
        try {
            White444_AppManage.getInstance(White444_First_Screen.this).showNativeAdmobBanner(White444_First_Screen.this,findViewById(R.id.ic_banner_container),  White444_AppManage.banner_counter);
        } catch (Exception e) {}

        TextView textView = findViewById(R.id.tv);
        // The number is appended with no separator, so a version code of 12 displays as "Current
        // Version Code12".
        textView.setText("Current Version Code"+ getVersionCode());
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.greynblack)));
        // The title text is wrapped in a font tag and parsed as HTML so the action bar shows it in
        // that color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#0F0F5B'>"+"White444 Headshot Tool"+"</font>"));


        sec1 = findViewById(R.id.sec1);
        sec2 = findViewById(R.id.sec2);
        sec3 = findViewById(R.id.sec3);
        sec4 = findViewById(R.id.sec4);

        sec1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The target activity is started from the callback, not directly, so the ad
                // manager controls when the move happens.
                White444_AppManage.getInstance(White444_First_Screen.this).showInterstitialAd(White444_First_Screen.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_First_Screen.this,Fifth_Activity.class);
                        startActivity(intent);
                    }
                }, White444_AppManage.Intcounter);
            }
        });

        sec2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                White444_AppManage.getInstance(White444_First_Screen.this).showInterstitialAd(White444_First_Screen.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent=new Intent(White444_First_Screen.this,White444_earn_section.class);
                        startActivity(intent);
                    }
                }, White444_AppManage.Intcounter);
            }
        });

        sec3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                White444_AppManage.getInstance(White444_First_Screen.this).showInterstitialAd(White444_First_Screen.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_First_Screen.this ,White444_tips_tricks.class);
                        startActivity(intent);
                    }
                }, White444_AppManage.Intcounter);
            }
        });

        sec4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                White444_AppManage.getInstance(White444_First_Screen.this).showInterstitialAd(White444_First_Screen.this, new White444_AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(White444_First_Screen.this,White444_youtubers.class);
                        startActivity(intent);
                    }
                }, White444_AppManage.Intcounter);
            }
        });
    }

    /**
     * The dialog is created and shown in one chain, then adjusted afterwards.
     */
    private void showDialog(String LatestVersion) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("New Updare Available")
                .setMessage("Pervious Version:9" + "\n"+"Latest Version here:" + LatestVersion)
                .setPositiveButton("UPDATE",null)
                .show();
        // Set after show, this stops back presses and outside taps from closing the prompt.
        dialog.setCancelable(false);
        // The button exists only once the dialog is shown; replacing its listener here means a tap
        // opens the store page without dismissing the dialog.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Gfxtool.white444onetap2023.raistarsensi")));
            }
        });
    }

    /**
     * Looks up this app's own package with flags 0, which asks for basic package info and reads
     * its versionCode.
     */
    public int getVersionCode() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure packageInfo stays null, and requireNonNull below then throws
            // NullPointerException instead of returning a value.
            Log.i("MYLOG", "NameNotFoundException" + e.getMessage());
        }
        return Objects.requireNonNull(packageInfo).versionCode;
    }

    /**
     * Same back handling as the other screens: with back_ads "yes" the default back step runs only
     * from the interstitial callback.
     */
    public void onBackPressed() {

        if (White444_AppManage.back_ads.equals("yes")) {
            White444_AppManage.getInstance(White444_First_Screen.this).showInterstitialAd(this, new White444_AppManage.MyCallback() {
                @Override
                public void callbackCall() {
                    White444_First_Screen.super.onBackPressed();
                }
            }, White444_AppManage.Intcounter);
        }
        else
            super.onBackPressed();
    }
}
