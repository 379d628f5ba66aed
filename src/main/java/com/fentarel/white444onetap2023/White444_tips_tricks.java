/*
 * Tips screen built like the earn screen: after its layout is set, the shared ad manager fills
 * native_container and ic_banner_container, using native_counter and banner_counter.
 */
package com.fentarel.white444onetap2023;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

/**
 * Tips and tricks for aiming and settings. With native and banner ads.
 */
public class White444_tips_tricks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_tricks);
        White444_AppManage.getInstance(this).showNative(this, findViewById(R.id.native_container), White444_AppManage.native_counter);
        White444_AppManage.getInstance(this).showNativeAdmobBanner(this, findViewById(R.id.ic_banner_container), White444_AppManage.banner_counter);
    }
}
