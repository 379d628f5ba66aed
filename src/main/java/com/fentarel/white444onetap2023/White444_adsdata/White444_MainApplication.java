package com.fentarel.white444onetap2023.White444_adsdata;

import android.app.Application;

/**
 * The application object, reachable from code that has no Context of its own.
 */
public class White444_MainApplication extends Application {
    private static White444_MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set once the application object exists; it stays until the process ends.
        instance = this;
    }

    public static White444_MainApplication getInstance() {
        // Null until the application's onCreate has run.
        return instance;
    }
}
