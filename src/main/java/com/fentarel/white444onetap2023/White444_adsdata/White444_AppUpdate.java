/*
 * Screen with one button that hands upd_link_url to the system as an ACTION_VIEW intent, so
 * whichever app handles that link opens it. The link is read at click time, so it reflects the
 * config as it is then.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentarel.white444onetap2023.R;

/**
 * Shown instead of the app when the config asks for an update. The button opens upd_link_url.
 */
public class White444_AppUpdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        findViewById(R.id.update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(White444_AppManage.upd_link_url)));
            }
        });
    }
}
