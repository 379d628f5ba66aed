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

/**
 * Splash base. Fetches the remote ad config, then routes to the update, maintenance or no-internet
 * screen, or into the ad flow.
 */
public class White444_BaseActivity extends AppCompatActivity {
    private White444_AppOpenManager manager;
    private Handler refreshHandler;



    boolean is_splash_ad_loaded = false;
    /**
     * Starts true and nothing here clears it, so both load outcomes go on to show.
     */
    boolean on_sucess = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /**
     * Calling myCallback1.onSuccess lets the splash move on. The update, maintenance and
     * no-internet routes finish this activity without calling it.
     */
    public void ADSinit(Activity activity, White444_getDataListner myCallback1) {
        Dialog dialod_internet;
        dialod_internet = new Dialog(activity);
        dialod_internet.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialod_internet.setContentView(view);
        TextView retry_btn = view.findViewById(R.id.retry_buttton);
        if (isNetworkAvailable()) {
            // The package name identifies this app to the config service.
            String url = BuildConfig.API_URL + "=" + getPackageName();
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // Volley delivers both listeners on the main thread, where startActivity and finish
            // may be called directly.
            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // A missing key or an empty array throws and stops assignment at that point.
                    // Fields before it keep their new values, fields after it keep their old ones,
                    // and the routing below still runs.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the first element of each array is used.
                        JSONObject object1 = jsonObject.getJSONArray("data").getJSONObject(0);
                        JSONObject customads = jsonObject.getJSONArray("custom_ads").getJSONObject(0);
                        White444_AppManage.islive = object1.getInt("app_live");
                        White444_AppManage.is_adstatus = object1.getInt("is_ad_status");
                        White444_AppManage.admob_appid = object1.getString("g_app_id");
                        White444_AppManage.openad = object1.getString("gopen_first_name");
                        White444_AppManage.admobinterstitial = object1.getString("g_interstitial");
                        White444_AppManage.admobbanner = object1.getString("g_banner");
                        White444_AppManage.admobnative = object1.getString("g_native");
                        White444_AppManage.admobreward = object1.getString("g_admob_reward");
                        White444_AppManage.admobreward_inter = object1.getString("g_reward_inter");
                        White444_AppManage.showfbad = object1.getInt("is_show_fb_ad");
                        White444_AppManage.fbanner = object1.getString("fb_banner");
                        White444_AppManage.fbinterstitial = object1.getString("fb_interstitial");
                        White444_AppManage.fbnative = object1.getString("fb_native");
                        White444_AppManage.fbreward = object1.getString("fb_reward");
                        White444_AppManage.fbreward_inter = object1.getString("fb_reward_inter");
                        White444_AppManage.isironads = object1.getInt("is_iron_ads_live");
                        White444_AppManage.IRONKEY = object1.getString("iron_key");
                        White444_AppManage.isapplovinads = object1.getInt("isapplovinads");
                        White444_AppManage.isyodoads = object1.getInt("is_yodo_ads_live");
                        White444_AppManage.yodo_key = object1.getString("yodo_key");
                        White444_AppManage.back_ads = object1.getString("back_ads");
                        White444_AppManage.isqureca_ads = object1.getInt("is_qureca_ads");
                        White444_AppManage.qurecalink = object1.getString("qureca_link");
                        White444_AppManage.isqurecaredirect = object1.getInt("qureca_redirect");
                        White444_AppManage.qureca_intsecond = object1.getInt("qureca_intsecond");
                        White444_AppManage.privacy_policy = object1.getString("privacy_policy");
                        White444_AppManage.acc_link = object1.getString("account_link");
                        White444_AppManage.is_screen1 = object1.getInt("screen1");
                        White444_AppManage.is_screen2 = object1.getInt("screen2");
                        White444_AppManage.is_screen3 = object1.getInt("screen3");
                        White444_AppManage.is_screen4 = object1.getInt("screen4");
                        White444_AppManage.is_screen5 = object1.getInt("screen5");
                        White444_AppManage.is_screen6 = object1.getInt("screen6");
                        White444_AppManage.is_exitscreen = object1.getInt("exit_screen");
                        White444_AppManage.is_exitdialog = object1.getInt("exit_dialog");
                        White444_AppManage.is_alltime_prvcy = object1.getInt("privacy_all_time");
                        White444_AppManage.is_need_internet = object1.getInt("need_internet");
                        White444_AppManage.is_vpn = object1.getInt("vpn");
                        White444_AppManage.is_data_access = object1.getInt("data_access");
                        White444_AppManage.base_url = object1.getString("base_url");
                        White444_AppManage.carrier_id = object1.getString("carrier_id");
                        White444_AppManage.config_country = object1.getString("config_country");
                        White444_AppManage.is_dialog_before_ads = object1.getInt("dialog_before_ads");
                        White444_AppManage.is_update_dialog = object1.getInt("update_dialog");
                        White444_AppManage.upd_link_url = object1.getString("update_link_url");
                        White444_AppManage.reward_inter = object1.getInt("reward_inter");
                        White444_AppManage.is_native_banner = object1.getInt("is_native_banner");
                        White444_AppManage.Intcounter = object1.getInt("int_counter");
                        White444_AppManage.native_counter = object1.getInt("native_counter");
                        White444_AppManage.banner_counter = object1.getInt("banner_counter");
                        White444_AppManage.reward_counter = object1.getInt("reward_counter");
                        // Image names are joined to a fixed base path to form full URLs.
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

                    // The update check comes before everything else. The activity closes without
                    // calling myCallback1.
                    if (White444_AppManage.is_update_dialog == 1) {
                        startActivity(new Intent(getApplicationContext(), White444_AppUpdate.class));
                        finish();
                    } else {

                        if (White444_AppManage.islive == 1) {
                            if (White444_AppManage.is_adstatus == 1) {
                                // The network is checked again because it can drop while the
                                // config request is in flight.
                                if (!White444_AppManage.openad.isEmpty() && isNetworkAvailable()) {
                                    loadAppOpenAd(activity, myCallback1);
                                } else if (!White444_AppManage.admobinterstitial.isEmpty() && isNetworkAvailable()) {
                                    // This path finishes the activity after onSuccess. The
                                    // app-open path does not.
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
                                // The app is live but no ad switch is on, so the splash moves on
                                // without ads.
                                myCallback1.onSuccess();
                            }
                        } else {
                            // The app is not live, so the splash moves on without ads.
                            myCallback1.onSuccess();
                        }


                    }

                }
            }, new Response.ErrorListener() {
                // Any network or HTTP error sends the user to the maintenance screen.
                @Override
                public void onErrorResponse(VolleyError error) {
                    startActivity(new Intent(getApplicationContext(), White444_Maintenance.class));
                    finish();
                }
            });
            // Bypassing Volley's cache makes every launch read the current config.
            request.setShouldCache(false);
            requestQueue.add(request);

        } else {
            startActivity(new Intent(getApplicationContext(), White444_NoInternet.class));
            finish();
        }
    }

    /**
     * Both load outcomes go on to showAdIfAvailable. After a failed load it finds no ad and
     * reports onError, which still calls myCallback1.onSuccess, so the splash always continues.
     */
    private void loadAppOpenAd(Activity act, White444_getDataListner myCallback1) {
        manager = new White444_AppOpenManager(act, White444_MainApplication.getInstance());
        manager.fetchAd(new White444_AppOpenManager.splshADlistner() {
            @Override
            public void onSuccess() {
                // Marks that the load attempt has ended, not that it succeeded.
                is_splash_ad_loaded = true;
                if (on_sucess) {
                    // Once a shown ad is dismissed, this listener fires again only when the next
                    // ad's reload finishes.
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
     * Returns false when there is no active network or it is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
