/*
 * A splash base activity that fetches remote ad and screen settings, stores them in static fields
 * of White444_AppManage, and then decides what to show before handing control back. ADSinit checks
 * the network, sends one uncached Volley GET that carries the package name, and parses the first
 * entry of the data and custom_ads arrays. Depending on the parsed flags, it opens the update
 * screen, shows an app-open ad, shows an interstitial, or calls the caller's listener at once. A
 * request error opens the maintenance screen and a missing network opens the no-internet screen;
 * both paths finish this activity.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fentarel.white444onetap2023.BuildConfig;
import com.fentarel.white444onetap2023.R;

import org.json.JSONException;
import org.json.JSONObject;

public class White444_BaseActivity extends AppCompatActivity {
    /**
     * A new manager is created on each loadAppOpenAd call; the ad itself lives in the manager's
     * static field.
     */
    private White444_AppOpenManager manager;
    private Handler refreshHandler;



    /**
     * Set to true when the app-open fetch ends, whether it loaded or failed.
     */
    boolean is_splash_ad_loaded = false;
    /**
     * Gate checked before showing the app-open ad. It starts true, so the ad is shown as soon as
     * the fetch ends unless the gate is cleared first.
     */
    boolean on_sucess = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that call super.onCreate get the splash layout.
        setContentView(R.layout.activity_splash);
    }

    /**
     * Every path either opens another screen and finishes this activity, or ends in
     * myCallback1.onSuccess. The onError method of the listener is not called anywhere here. The
     * app-open path reaches onSuccess only while on_sucess is true.
     */
    public void ADSinit(Activity activity, White444_getDataListner myCallback1) {
        Dialog dialog_internet = new Dialog(activity);
        dialog_internet.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog_internet.setContentView(view);
        TextView retry_btn = view.findViewById(R.id.retry_buttton);
        // Checked before the request is sent; with no connected network the no-internet screen
        // opens and the request is never made.
        if (isNetworkAvailable()) {
            // The package name is appended after "=", so API_URL is expected to end with a query
            // parameter name; the server picks the settings by package.
            String url = BuildConfig.API_URL + "=" + getPackageName();
            // Each call builds a new request queue for this single request.
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // A missing key or a type mismatch throws JSONException and stops parsing at
                    // that field. Fields set before it keep their new values, later ones keep
                    // whatever they held before, and the routing below still runs on that mix.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the first element of each array is read; an empty array throws
                        // JSONException and no field is updated.
                        JSONObject data = jsonObject.getJSONArray("data").getJSONObject(0);
                        JSONObject customads = jsonObject.getJSONArray("custom_ads").getJSONObject(0);
                        // The integer flags parsed here are compared against 1 in the routing
                        // below.
                        White444_AppManage.islive = data.getInt("app_live");
                        White444_AppManage.is_adstatus = data.getInt("is_ad_status");
                        White444_AppManage.admob_appid = data.getString("g_app_id");
                        White444_AppManage.openad = data.getString("gopen_first_name");
                        White444_AppManage.admobinterstitial = data.getString("g_interstitial");
                        White444_AppManage.admobbanner = data.getString("g_banner");
                        White444_AppManage.admobnative = data.getString("g_native");
                        White444_AppManage.admobreward = data.getString("g_admob_reward");
                        White444_AppManage.admobreward_inter = data.getString("g_reward_inter");
                        White444_AppManage.showfbad = data.getInt("is_show_fb_ad");
                        White444_AppManage.fbanner = data.getString("fb_banner");
                        White444_AppManage.fbinterstitial = data.getString("fb_interstitial");
                        White444_AppManage.fbnative = data.getString("fb_native");
                        White444_AppManage.fbreward = data.getString("fb_reward");
                        White444_AppManage.fbreward_inter = data.getString("fb_reward_inter");
                        White444_AppManage.isironads = data.getInt("is_iron_ads_live");
                        White444_AppManage.IRONKEY = data.getString("iron_key");
                        White444_AppManage.isapplovinads = data.getInt("isapplovinads");
                        White444_AppManage.isyodoads = data.getInt("is_yodo_ads_live");
                        White444_AppManage.yodo_key = data.getString("yodo_key");
                        White444_AppManage.back_ads = data.getString("back_ads");
                        White444_AppManage.isqureca_ads = data.getInt("is_qureca_ads");
                        White444_AppManage.qurecalink = data.getString("qureca_link");
                        White444_AppManage.isqurecaredirect = data.getInt("qureca_redirect");
                        White444_AppManage.qureca_intsecond = data.getInt("qureca_intsecond");
                        White444_AppManage.privacy_policy = data.getString("privacy_policy");
                        White444_AppManage.acc_link = data.getString("account_link");
                        White444_AppManage.is_screen1 = data.getInt("screen1");
                        White444_AppManage.is_screen2 = data.getInt("screen2");
                        White444_AppManage.is_screen3 = data.getInt("screen3");
                        White444_AppManage.is_screen4 = data.getInt("screen4");
                        White444_AppManage.is_screen5 = data.getInt("screen5");
                        White444_AppManage.is_screen6 = data.getInt("screen6");
                        White444_AppManage.is_exitscreen = data.getInt("exit_screen");
                        White444_AppManage.is_exitdialog = data.getInt("exit_dialog");
                        White444_AppManage.is_alltime_prvcy = data.getInt("privacy_all_time");
                        White444_AppManage.is_need_internet = data.getInt("need_internet");
                        White444_AppManage.is_vpn = data.getInt("vpn");
                        White444_AppManage.is_data_access = data.getInt("data_access");
                        White444_AppManage.base_url = data.getString("base_url");
                        White444_AppManage.carrier_id = data.getString("carrier_id");
                        White444_AppManage.config_country = data.getString("config_country");
                        White444_AppManage.is_dialog_before_ads = data.getInt("dialog_before_ads");
                        White444_AppManage.is_update_dialog = data.getInt("update_dialog");
                        White444_AppManage.upd_link_url = data.getString("update_link_url");
                        White444_AppManage.reward_inter = data.getInt("reward_inter");
                        White444_AppManage.is_native_banner = data.getInt("is_native_banner");
                        White444_AppManage.Intcounter = data.getInt("int_counter");
                        White444_AppManage.native_counter = data.getInt("native_counter");
                        White444_AppManage.banner_counter = data.getInt("banner_counter");
                        White444_AppManage.reward_counter = data.getInt("reward_counter");
                        // The logo file names from the server are joined to a fixed image base
                        // path to form full URLs.
                        White444_AppManage.cust_icon = "https://ads-config.example/mmm/backend/CustomLogo/" + customads.getString("logo");
                        White444_AppManage.cust_banner = "https://ads-config.example/mmm/backend/CustomLogo/" + customads.getString("banner_logo");
                        White444_AppManage.main_desc = customads.getString("main_desc");
                        White444_AppManage.short_desc = customads.getString("short_desc");
                        White444_AppManage.download = customads.getString("download");
                        White444_AppManage.rating = customads.getString("rating");
                        White444_AppManage.btn_name = customads.getString("button_name");
                        White444_AppManage.install_button = customads.getString("install_name");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The update flag overrides everything else: the update screen opens and the
                    // splash finishes without calling myCallback1.
                    if (White444_AppManage.is_update_dialog == 1) {
                        startActivity(new Intent(getApplicationContext(), White444_AppUpdate.class));
                        finish();
                    } else {

                        // Ads are tried only when the app is live and either is_adstatus or
                        // showfbgoogle equals 1. In each case the app-open ad is preferred over
                        // the interstitial, and both require a non-empty id and a network.
                        if (White444_AppManage.islive == 1) {
                            if (White444_AppManage.is_adstatus == 1) {
                                if (!White444_AppManage.openad.isEmpty() && isNetworkAvailable()) {
                                    loadAppOpenAd(activity, myCallback1);
                                } else if (!White444_AppManage.admobinterstitial.isEmpty() && isNetworkAvailable()) {
                                    // The interstitial is loaded and show is requested straight
                                    // away, with the Intcounter value from the settings passed as
                                    // the counter.
                                    White444_AppManage.getInstance(activity).loadInterstitialAd(White444_BaseActivity.this);
                                    White444_AppManage.getInstance(activity).showInterstitialAd(activity, new White444_AppManage.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            // onSuccess runs before finish, so the caller can
                                            // start the next screen before the splash closes.
                                            myCallback1.onSuccess();
                                            finish();
                                        }
                                    }, White444_AppManage.Intcounter);
                                } else {
                                    // No usable ad id or no network: the splash moves on without
                                    // ads.
                                    myCallback1.onSuccess();
                                }

                            } else if (White444_AppManage.showfbgoogle == 1) {
                                if (!White444_AppManage.openad.isEmpty() && isNetworkAvailable()) {
                                    loadAppOpenAd(activity, myCallback1);
                                } else if (!White444_AppManage.admobinterstitial.isEmpty() && isNetworkAvailable()) {
                                    White444_AppManage.getInstance(activity).loadInterstitialAd(White444_BaseActivity.this);
                                    White444_AppManage.getInstance(activity).showInterstitialAd(activity, new White444_AppManage.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            myCallback1.onSuccess();
                                            finish();
                                        }
                                    }, White444_AppManage.Intcounter);
                                } else {
                                    // No usable ad id or no network: the splash moves on without
                                    // ads.
                                    myCallback1.onSuccess();
                                }
                            } else {
                                // Ads are switched off in both flags, so the splash moves on at
                                // once.
                                myCallback1.onSuccess();
                            }
                        } else {
                            // App not marked live: no ads are tried.
                            myCallback1.onSuccess();
                        }


                    }

                }
            }, new Response.ErrorListener() {
                // Any Volley failure, whether network, timeout or HTTP error status, sends the
                // user to the maintenance screen.
                @Override
                public void onErrorResponse(VolleyError error) {
                    startActivity(new Intent(getApplicationContext(), White444_Maintenance.class));
                    finish();
                }
            });
            // Caching is turned off so each launch reads the current settings from the server.
            request.setShouldCache(false);
            requestQueue.add(request);

        } else {
            startActivity(new Intent(getApplicationContext(), White444_NoInternet.class));
            finish();
        }
    }

    /**
     * Fetches the app-open ad and then tries to show it whether the load succeeded or failed; both
     * show outcomes are mapped to myCallback1.onSuccess. After a shown ad is dismissed, the
     * manager reloads the next ad and only the result of that reload reaches the inner listener.
     * So, for example, onSuccess fires once that second load ends, not at the moment of dismissal.
     */
    private void loadAppOpenAd(Activity act, White444_getDataListner myCallback1) {
        manager = new White444_AppOpenManager(act, White444_MainApplication.getInstance());
        manager.fetchAd(new White444_AppOpenManager.splshADlistner() {
            @Override
            public void onSuccess() {
                is_splash_ad_loaded = true;
                if (on_sucess) {
                    manager.showAdIfAvailable(new White444_AppOpenManager.splshADlistner() {
                        @Override
                        public void onSuccess() {
                            myCallback1.onSuccess();
                        }

                        @Override
                        public void onError(String error) {
                            myCallback1.onSuccess();
                        }
                    });
                }

            }

            @Override
            public void onError(String error) {

                // After a failed load no ad is held, so showAdIfAvailable calls onError at once
                // with an empty message, and that leads straight to myCallback1.onSuccess.
                is_splash_ad_loaded = true;
                if (on_sucess) {
                    manager.showAdIfAvailable(new White444_AppOpenManager.splshADlistner() {
                        @Override
                        public void onSuccess() {
                            myCallback1.onSuccess();

                        }

                        @Override
                        public void onError(String error) {
                            myCallback1.onSuccess();
                        }
                    });
                }
            }
        });
    }


    /**
     * getActiveNetworkInfo returns null when there is no active network, so both checks are
     * needed; the result is true only for a network that reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
