package com.fentarel.white444onetap2023.White444_adsdata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.R;

/**
 * Shown when the config service cannot be read: the app is under maintenance.
 */
public class White444_Maintenance extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; nothing on this screen leads anywhere else.
        setContentView(R.layout.activity_maintenance);
    }
}
