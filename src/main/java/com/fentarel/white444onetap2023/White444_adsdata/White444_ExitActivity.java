/*
 * Screen with a single button that calls finishAffinity, closing this activity together with the
 * activities below it that share its task affinity, instead of returning to an earlier screen.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.R;

/**
 * Asks whether to leave; the button closes the app.
 */
public class White444_ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
    }
}
