/*
 * Shows a full-screen splash, keeps the shared preferences in a static field, and hands a callback
 * listener to ADSinit. When that listener reports success, an interstitial load is requested and
 * the terms screen opens after a three-second delay. A reload instead restarts this same activity.
 * The nested LoadQureka opens a URL as a custom-tab view intent through the ChromeTabsCompat
 * wrappers, preferring a URL saved under qureka_url, so it depends on onCreate having assigned
 * sharedPreferences first.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.fentarel.white444onetap2023.R;
import com.fentarel.white444onetap2023.White444_Tearm_Activity;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

public class White444_SpleshActivityIPL extends White444_BaseActivity {
    /**
     * Static so LoadQureka can read it without an activity; it stays null until some instance's
     * onCreate runs.
     */
    public static SharedPreferences sharedPreferences;
    private Dialog dialog;
    boolean isFirstRun;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        sharedPreferences = getSharedPreferences("memory", Context.MODE_PRIVATE);
        this.dialog = new Dialog(this);
        View itemView = LayoutInflater.from(this).inflate(R.layout.ads_data_loading, null);
        this.dialog.setContentView(itemView);
        this.dialog.setCancelable(false);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener's callbacks decide where the splash goes next: onReload and onSuccess each
        // start another activity and finish this one, while the other three take no action.
        ADSinit(this, new White444_getDataListner() {
            @Override
            public void onReload() {
                // Starting a fresh instance and then finishing the current one restarts the splash
                // without leaving the old copy on the back stack.
                startActivityWithLog(White444_SpleshActivityIPL.this, new Intent(White444_SpleshActivityIPL.this, White444_SpleshActivityIPL.class));
                White444_SpleshActivityIPL.this.finish();
            }

            // Logs the call and skips a null intent.
            public void startActivityWithLog(White444_SpleshActivityIPL activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/fentarel/white444onetap2023/White444_adsdata/White444_SpleshActivityIPL;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }

            @Override
            public void onRedirect(String redirectUrl) {
            }

            @Override
            public void onSuccess() {
                // Starts the interstitial load before scheduling the move to the terms screen.
                White444_AppManage.getInstance(White444_SpleshActivityIPL.this).loadInterstitialAd(White444_SpleshActivityIPL.this);
                White444_SpleshActivityIPL.this.openTermsAfterDelay();
            }

            @Override
            public void onUpdate(String updateUrl) {
            }

            @Override
            public void onGetExtradata(JSONObject jsonObject) {
            }
        });
    }

    private void openTermsAfterDelay() {
        // The no-argument Handler binds to the looper of the thread calling this method, so the
        // runnable runs on that thread 3000 ms later; a thread without a looper makes the
        // constructor throw.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivityWithLog(White444_SpleshActivityIPL.this, new Intent(White444_SpleshActivityIPL.this, White444_Tearm_Activity.class));
                // Finishing after the start removes the splash, so Back from the terms screen does
                // not return here.
                White444_SpleshActivityIPL.this.finish();
            }

            // Logs the call and skips a null intent.
            public void startActivityWithLog(White444_SpleshActivityIPL activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/fentarel/white444onetap2023/White444_adsdata/White444_SpleshActivityIPL;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        }, 3000L);
    }

    public static class LoadQureka {
        public static void Qreka(Activity activity, String url) {
            // The URL passed in is only the fallback: a saved qureka_url wins unless it is missing
            // or stored as an empty string. With nothing saved, getString returns url itself and
            // the check keeps it. This read sits outside the try, so a null sharedPreferences
            // throws to the caller.
            String stored = White444_SpleshActivityIPL.sharedPreferences.getString("qureka_url", url);
            if (!stored.isEmpty()) {
                url = stored;
            }
            try {
                Intent customTabIntent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                // A session extra, even with a null binder, is what marks this view intent as a
                // custom-tab request.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabIntent.putExtras(extras);
                customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ChromeTabsCompat.getColor(activity, R.color.black));
                customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabsIntentData ctidata = new CustomTabsIntentData(customTabIntent, null);
                // Pinning the package means no other browser is offered; if that package cannot
                // handle the intent, startActivity throws and the catch below only prints the
                // trace, so nothing opens.
                ctidata.intent.setPackage("com.android.chrome");
                ctidata.intent.setData(Uri.parse(url));
                ChromeTabsCompat.startActivityWithOptions(activity, ctidata.intent, ctidata.options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Thin static wrappers that forward straight to the Context methods of the same names.
     */
    public static class ChromeTabsCompat {
        public static final Object sLock = new Object();

        public static void startActivityWithOptions(Context context, Intent intent, Bundle options) {
            startActivityWithLog(context, intent, options);
        }

        /**
         * Returns true whenever startActivities returns without throwing.
         */
        public static boolean startActivities(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
            return true;
        }

        public static Drawable getDrawable(Context context, int resId) {
            return context.getDrawable(resId);
        }

        public static int getColor(Context context, int resId) {
            return context.getColor(resId);
        }

        public static ColorStateList getColorStateList(Context context, int resId) {
            return context.getColorStateList(resId);
        }

        // Logs the call and skips a null intent.
        public static void startActivityWithLog(Context context, Intent intent, Bundle options) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent, options);
        }
    }

    /**
     * Immutable pair of an intent and its launch options, passed together to
     * startActivityWithOptions.
     */
    public static final class CustomTabsIntentData {
        public final Intent intent;
        public final Bundle options;

        public CustomTabsIntentData(Intent intent, Bundle options) {
            this.intent = intent;
            this.options = options;
        }
    }
}
