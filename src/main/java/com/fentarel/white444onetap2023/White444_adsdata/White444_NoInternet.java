/*
 * Retry screen whose button starts the splash activity again and then finishes itself.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.R;

/**
 * Shown when there is no network. Retry starts the splash again.
 */
public class White444_NoInternet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retry_layout);
        findViewById(R.id.retry_buttton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(White444_NoInternet.this, White444_SpleshActivityIPL.class));
                // Finishing takes this screen off the back stack, so pressing Back from the splash
                // does not return here.
                finish();
            }
        });
    }
}
