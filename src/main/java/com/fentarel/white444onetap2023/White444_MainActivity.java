/*
 * Builds one screen that shows device details, three option spinners and two image toggles for
 * picking a game variant, and puts an interstitial ad from White444_AppManage in front of its main
 * action and of back navigation. onCreate binds the views, attaches the click handlers, then calls
 * _GFX to fill the spinners and set the first visible panel, and _Informatix to fill the device
 * text. The field game is the shared state: the two toggles write "FF" or "MAX", and the bottom
 * action reads it and stops while it is still empty. After the ad callback, a progress dialog
 * shows and the shared _timer swaps it for a message dialog three seconds later.
 */
package com.fentarel.white444onetap2023;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class White444_MainActivity extends AppCompatActivity {
	
	
	/**
	 * Option lists for the three spinners. _GFX appends to them without clearing, so a second call
	 * to _GFX would list every entry twice.
	 */
	ArrayList<String> graphics = new ArrayList<>();
	ArrayList<String> fps = new ArrayList<>();
	ArrayList<String> resolution = new ArrayList<>();
	
	/**
	 * Stays "" until one of the two image toggles is tapped. btnBottomAction treats "" as no
	 * choice made.
	 */
	String game = "";
	/**
	 * One timer serves every activation run. After onDestroy cancels it, any further schedule()
	 * call on it throws IllegalStateException.
	 */
	Timer _timer = new Timer();
	
	InterstitialAd mInterstitialAd;
	RewardedAd rewardedAd;
	/**
	 * Reassigned on each activation. The timer task dismisses whichever dialog the field holds at
	 * the moment it runs.
	 */
	ProgressDialog progressDialog;
	TimerTask timerTask;
	
	LinearLayout bgSDK;
	LinearLayout bgValueAndroid;
	LinearLayout bgValueBrand;
	LinearLayout bgBrand;
	LinearLayout bgValueSDK;
	LinearLayout bgModel;
	LinearLayout bgTopNavigateGFX;
	LinearLayout bgTopNavigateSensi;
	LinearLayout mbgSensi;
	LinearLayout mbgGFX;
	LinearLayout bg_spnGraphics;
	LinearLayout bg_spnResolution;
	LinearLayout mbgDeviceInfo;
	LinearLayout bgAndroid;
	LinearLayout bgDeviceInfo;
	LinearLayout bgValueModel;
	TextView txtValueDevice;
	TextView txtValueBrand;
	TextView txtValueSDK;
	TextView txtValueAndroid;
	Spinner spnGraphics;
	Spinner spnFramerate;
	Spinner spnResolution;
	ImageView txt_ff;
	ImageView txt_ffmax;
	LinearLayout framerate_bg;
	LinearLayout framerate_mbg;
	LinearLayout graphics_mbg;
	LinearLayout graphics_bg;
	LinearLayout bg_spnFramerate;
	LinearLayout resolution_mbg;
	LinearLayout resolution_bg;
	TextView txtResolution;
	TextView txtGraphics;
	TextView txtFramerate;
	ImageView btnBottomAction;
	
	Vibrator vibrator;
	/**
	 * Built once in onCreate and reused. Each activation sets its message and button again, then
	 * creates a new dialog from it.
	 */
	AlertDialog.Builder builder;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_main);
		// Needs a theme that provides an action bar. Otherwise getSupportActionBar() returns null
		// and this call throws.
		getSupportActionBar().hide();
		
		
		
		
		
		// Loading the native ad is best effort. Any exception from the ad manager is swallowed, so
		// the rest of the screen is still built.
		try {
			White444_AppManage.getInstance(this).showNative(this, findViewById(R.id.native_container), White444_AppManage.native_counter);
		} catch (Exception ignored) {
		}
		
		
		// The banner follows the same rule: a failure is ignored and does not stop onCreate.
		try {
			White444_AppManage.getInstance(this).showNativeAdmobBanner(this, findViewById(R.id.ic_banner_container), White444_AppManage.banner_counter);
		} catch (Exception ignored) {
		}
		
		bgSDK = findViewById(R.id.bgSDK);
		bgValueAndroid = findViewById(R.id.bgValueAndroid);
		bgValueBrand = findViewById(R.id.bgValueBrand);
		bgBrand = findViewById(R.id.bgBrand);
		bgValueSDK = findViewById(R.id.bgValueSDK);
		bgModel = findViewById(R.id.bgModel);
		txtValueDevice = findViewById(R.id.txtValueDevice);
		txtValueBrand = findViewById(R.id.txtValueBrand);
		txtValueSDK = findViewById(R.id.txtValueSDK);
		txtValueAndroid = findViewById(R.id.txtValueAndroid);
		bgTopNavigateGFX = findViewById(R.id.bgTopNavigateGFX);
		bgTopNavigateSensi = findViewById(R.id.bgTopNavigateSensi);
		mbgSensi = findViewById(R.id.mbgSensi);
		mbgGFX = findViewById(R.id.mbgGFX);
		bg_spnGraphics = findViewById(R.id.bg_spnGraphics);
		spnGraphics = findViewById(R.id.spnGraphics);
		txtGraphics = findViewById(R.id.txtGraphics);
		txt_ff = findViewById(R.id.txt_ff);
		txt_ffmax = findViewById(R.id.txt_ffmax);
		framerate_bg = findViewById(R.id.framerate_bg);
		framerate_mbg = findViewById(R.id.framerate_mbg);
		graphics_mbg = findViewById(R.id.graphics_mbg);
		graphics_bg = findViewById(R.id.graphics_bg);
		bg_spnFramerate = findViewById(R.id.bg_spnFramerate);
		spnFramerate = findViewById(R.id.spnFramerate);
		txtFramerate = findViewById(R.id.txtFramerate);
		resolution_mbg = findViewById(R.id.resolution_mbg);
		resolution_bg = findViewById(R.id.resolution_bg);
		bg_spnResolution = findViewById(R.id.bg_spnResolution);
		mbgDeviceInfo = findViewById(R.id.mbgDeviceInfo);
		bgAndroid = findViewById(R.id.bgAndroid);
		bgValueAndroid = findViewById(R.id.bgValueAndroid);
		bgDeviceInfo = findViewById(R.id.bgDeviceInfo);
		bgValueModel = findViewById(R.id.bgValueModel);
		txtResolution = findViewById(R.id.txtResolution);
		spnResolution = findViewById(R.id.spnResolution);
		btnBottomAction = findViewById(R.id.btnBottomAction);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		builder = new AlertDialog.Builder(this);

		// GFX tab handler. It disables itself for 2000 ms to absorb repeated taps, then repaints
		// both tabs. The tapped tab gets a white fill and the other gets #EDDEFF. Last, it shows
		// the GFX panel and hides the sensitivity panel.
		bgTopNavigateGFX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				bgTopNavigateGFX.setEnabled(false);
				// postDelayed runs the Runnable on the main thread after 2000 ms, so re-enabling
				// the view needs no runOnUiThread.
				bgTopNavigateGFX.postDelayed(new Runnable() {           
					@Override
					public void run() {
						bgTopNavigateGFX.setEnabled(true);
						Log.d("ContentValues", "reloadbutton");
					}
				}, 2000);
				_rippleRoundStroke(bgTopNavigateSensi, "#EDDEFF", "#BDBDBD", 100, 2, "#FFFFFF");
				_rippleRoundStroke(bgTopNavigateGFX, "#FFFFFF", "#BDBDBD", 100, 2, "#FFFFFF");
				mbgSensi.setVisibility(View.GONE);
				mbgGFX.setVisibility(View.VISIBLE);
			}
		});

		// Main action. The same 2000 ms lockout applies, then it checks that a variant was chosen
		// before it involves the ad manager at all.
		btnBottomAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				btnBottomAction.setEnabled(false);
				btnBottomAction.postDelayed(new Runnable() {           
					@Override
					public void run() {
						btnBottomAction.setEnabled(true);
						Log.d("ContentValues", "reloadbutton");
					}
				}, 2000);
				// With no variant chosen, only a toast appears. No ad is requested and no dialog
				// opens.
				if (game.equals("")) {
					White444_SketchwareUtil.showMessage(getApplicationContext(), "Please Choose Version!");
				}
				else {
					// The activation steps sit in the callback, so they run only when
					// White444_AppManage calls callbackCall. When that happens, for example after
					// the ad closes or when no ad is shown, is decided by that class together with
					// Intcounter.
					White444_AppManage.getInstance(White444_MainActivity.this).showInterstitialAd(White444_MainActivity.this, new White444_AppManage.MyCallback()  {
						@Override
						public void callbackCall() {
							progressDialog = new ProgressDialog(White444_MainActivity.this);
							progressDialog.setTitle("Activating...");
							progressDialog.setMessage("Please wait...");
							progressDialog.setProgress(99);
							// The dialog cannot be cancelled by back or by an outside touch, so
							// only the timer task below closes it.
							progressDialog.setCancelable(false);
							progressDialog.setCanceledOnTouchOutside(false);
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							progressDialog.show();
							timerTask = new TimerTask() {
								@Override
								public void run() {
									// TimerTask.run executes on the Timer's own background thread.
									// Dialogs must be touched on the UI thread, so the work is
									// handed over with runOnUiThread.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											progressDialog.dismiss();
											// setMessage and setPositiveButton replace the
											// builder's earlier values, so repeated activations
											// still show one message and one button.
											builder.setMessage("Activated Successful");
											// The listener is empty because AlertDialog closes
											// itself when a button is pressed.
											builder.setPositiveButton("DONE", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(final DialogInterface _dialog, final int _which) {

												}
											});
											builder.create().show();
										}
									});
								}
							};
							// Timeline: the callback fires at time t and the spinner dialog shows.
							// At t+3000 ms the task swaps it for the "Activated Successful"
							// dialog. The chosen variant and the spinner selections are not read
							// along this path.
							_timer.schedule(timerTask, 3000);
						}
					}, White444_AppManage.Intcounter);
				}
			}
		});

		// Picks the "FF" variant. The images swap so that txt_ff shows nor_dark and txt_ffmax
		// shows max_light. A later tap on the other toggle overwrites game.
		txt_ff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_ff.setImageResource(R.drawable.nor_dark);
				txt_ffmax.setImageResource(R.drawable.max_light);
				txt_ff.setEnabled(false);
				txt_ff.postDelayed(new Runnable() {           
					@Override
					public void run() {
						txt_ff.setEnabled(true);
						Log.d("ContentValues", "reloadbutton");
					}
				}, 2000);
				// A 100 ms vibration. This assumes the vibrator service exists.
				vibrator.vibrate(100);
				game = "FF";
			}
		});

		// Mirror of the txt_ff handler. It shows max_dark on txt_ffmax and sets game to "MAX",
		// replacing any earlier "FF".
		txt_ffmax.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_ff.setImageResource(R.drawable.nor_light);
				txt_ffmax.setImageResource(R.drawable.max_dark);
				txt_ffmax.setEnabled(false);
				txt_ffmax.postDelayed(new Runnable() {           
					@Override
					public void run() {
						txt_ffmax.setEnabled(true);
						Log.d("ContentValues", "reloadbutton");
					}
				}, 2000);
				vibrator.vibrate(100);
				game = "MAX";
			}
		});

		// Sensitivity tab handler, the mirror of the GFX tab. The tapped tab turns white, the
		// other turns #EDDEFF, and mbgSensi shows while mbgGFX is hidden.
		bgTopNavigateSensi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				bgTopNavigateSensi.setEnabled(false);
				bgTopNavigateSensi.postDelayed(new Runnable() {           
					@Override
					public void run() {
						bgTopNavigateSensi.setEnabled(true);
						Log.d("ContentValues", "reloadbutton");
					}
				}, 2000);
				_rippleRoundStroke(bgTopNavigateSensi, "#FFFFFF", "#BDBDBD", 100, 2, "#FFFFFF");
				_rippleRoundStroke(bgTopNavigateGFX, "#EDDEFF", "#BDBDBD", 100, 2, "#FFFFFF");
				mbgSensi.setVisibility(View.VISIBLE);
				mbgGFX.setVisibility(View.GONE);
			}
		});
		
		// _GFX must run after the views are bound, because it fills spnGraphics, spnFramerate and
		// spnResolution. It also sets the first visible panel to the sensitivity one.
		_GFX();
		_Informatix();
	}
	
	/**
	 * Fills the three spinners and sets the first visible panel. For each option group it also
	 * builds a light drawable and a dark drawable. Radii are written in dp and multiplied by the
	 * density truncated to int. For example, density 2.75 becomes 2, so 40 dp gives 80 px rather
	 * than 110.
	 */
	public void _GFX() {
		GradientDrawable graphicsLightBg = new GradientDrawable();
		int graphicsLightDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		graphicsLightBg.setColor(0xFF00ADE1);
		// setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left. Here the top-left and bottom-right corners get 40 and the other two get 10,
		// so diagonal corners match.
		float[] graphicsLightRadii = new float[8];
		graphicsLightRadii[0] = (float) 40 * graphicsLightDensity;
		graphicsLightRadii[1] = (float) 40 * graphicsLightDensity;
		graphicsLightRadii[2] = (float) 10 * graphicsLightDensity;
		graphicsLightRadii[3] = (float) 10 * graphicsLightDensity;
		graphicsLightRadii[4] = (float) 40 * graphicsLightDensity;
		graphicsLightRadii[5] = (float) 40 * graphicsLightDensity;
		graphicsLightRadii[6] = (float) 10 * graphicsLightDensity;
		graphicsLightRadii[7] = (float) 10 * graphicsLightDensity;
		graphicsLightBg.setCornerRadii(graphicsLightRadii);
		GradientDrawable graphicsDarkBg = new GradientDrawable();
		int graphicsDarkDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		graphicsDarkBg.setColor(0xFF172A3A);
		// The dark shape uses the same diagonal pattern with a larger radius of 50 on the top-left
		// and bottom-right corners.
		float[] graphicsDarkRadii = new float[8];
		graphicsDarkRadii[0] = (float) 50 * graphicsDarkDensity;
		graphicsDarkRadii[1] = (float) 50 * graphicsDarkDensity;
		graphicsDarkRadii[2] = (float) 10 * graphicsDarkDensity;
		graphicsDarkRadii[3] = (float) 10 * graphicsDarkDensity;
		graphicsDarkRadii[4] = (float) 50 * graphicsDarkDensity;
		graphicsDarkRadii[5] = (float) 50 * graphicsDarkDensity;
		graphicsDarkRadii[6] = (float) 10 * graphicsDarkDensity;
		graphicsDarkRadii[7] = (float) 10 * graphicsDarkDensity;
		graphicsDarkBg.setCornerRadii(graphicsDarkRadii);
		// Sets the starting state that the two tab handlers later toggle: sensitivity panel shown,
		// GFX panel hidden.
		mbgSensi.setVisibility(View.VISIBLE);
		mbgGFX.setVisibility(View.GONE);
		graphics.add("Smooth");
		graphics.add("Standard");
		graphics.add("Ultra");
		graphics.add("Max");
		// Text colour #0F0F5B and drop-down background #CDBBE3 apply to all three spinners. See
		// _spinner_hevoteam.
		_spinner_hevoteam(spnGraphics, graphics, "#0F0F5B", "#CDBBE3");
		GradientDrawable framerateLightBg = new GradientDrawable();
		int framerateLightDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		framerateLightBg.setColor(0xFF00ADE1);
		float[] framerateLightRadii = new float[8];
		framerateLightRadii[0] = (float) 40 * framerateLightDensity;
		framerateLightRadii[1] = (float) 40 * framerateLightDensity;
		framerateLightRadii[2] = (float) 10 * framerateLightDensity;
		framerateLightRadii[3] = (float) 10 * framerateLightDensity;
		framerateLightRadii[4] = (float) 40 * framerateLightDensity;
		framerateLightRadii[5] = (float) 40 * framerateLightDensity;
		framerateLightRadii[6] = (float) 10 * framerateLightDensity;
		framerateLightRadii[7] = (float) 10 * framerateLightDensity;
		framerateLightBg.setCornerRadii(framerateLightRadii);
		GradientDrawable framerateDarkBg = new GradientDrawable();
		int framerateDarkDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		framerateDarkBg.setColor(0xFF172A3A);
		float[] framerateDarkRadii = new float[8];
		framerateDarkRadii[0] = (float) 50 * framerateDarkDensity;
		framerateDarkRadii[1] = (float) 50 * framerateDarkDensity;
		framerateDarkRadii[2] = (float) 10 * framerateDarkDensity;
		framerateDarkRadii[3] = (float) 10 * framerateDarkDensity;
		framerateDarkRadii[4] = (float) 50 * framerateDarkDensity;
		framerateDarkRadii[5] = (float) 50 * framerateDarkDensity;
		framerateDarkRadii[6] = (float) 10 * framerateDarkDensity;
		framerateDarkRadii[7] = (float) 10 * framerateDarkDensity;
		framerateDarkBg.setCornerRadii(framerateDarkRadii);
		fps.add("30Hz");
		fps.add("60Hz");
		fps.add("90Hz");
		fps.add("120Hz");
		_spinner_hevoteam(spnFramerate, fps, "#0F0F5B", "#CDBBE3");
		GradientDrawable resolutionLightBg = new GradientDrawable();
		int resolutionLightDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		resolutionLightBg.setColor(0xFF00ADE1);
		float[] resolutionLightRadii = new float[8];
		resolutionLightRadii[0] = (float) 40 * resolutionLightDensity;
		resolutionLightRadii[1] = (float) 40 * resolutionLightDensity;
		resolutionLightRadii[2] = (float) 10 * resolutionLightDensity;
		resolutionLightRadii[3] = (float) 10 * resolutionLightDensity;
		resolutionLightRadii[4] = (float) 40 * resolutionLightDensity;
		resolutionLightRadii[5] = (float) 40 * resolutionLightDensity;
		resolutionLightRadii[6] = (float) 10 * resolutionLightDensity;
		resolutionLightRadii[7] = (float) 10 * resolutionLightDensity;
		resolutionLightBg.setCornerRadii(resolutionLightRadii);
		GradientDrawable resolutionDarkBg = new GradientDrawable();
		int resolutionDarkDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		resolutionDarkBg.setColor(0xFF172A3A);
		float[] resolutionDarkRadii = new float[8];
		resolutionDarkRadii[0] = (float) 50 * resolutionDarkDensity;
		resolutionDarkRadii[1] = (float) 50 * resolutionDarkDensity;
		resolutionDarkRadii[2] = (float) 10 * resolutionDarkDensity;
		resolutionDarkRadii[3] = (float) 10 * resolutionDarkDensity;
		resolutionDarkRadii[4] = (float) 50 * resolutionDarkDensity;
		resolutionDarkRadii[5] = (float) 50 * resolutionDarkDensity;
		resolutionDarkRadii[6] = (float) 10 * resolutionDarkDensity;
		resolutionDarkRadii[7] = (float) 10 * resolutionDarkDensity;
		resolutionDarkBg.setCornerRadii(resolutionDarkRadii);
		resolution.add("480p");
		resolution.add("720p");
		resolution.add("1080p");
		resolution.add("2160p");
		_spinner_hevoteam(spnResolution, resolution, "#0F0F5B", "#CDBBE3");
	}
	
	
	/**
	 * Sets a rounded, stroked background with a ripple on _view. _round and _stroke are raw
	 * pixels, not dp, and the stroke is cast to int, so 2.0 becomes a 2 px line. _strokeclr works
	 * with or without a leading "#": both "FFFFFF" and "#FFFFFF" become "#FFFFFF".
	 * Color.parseColor throws IllegalArgumentException for any colour string it cannot parse.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		GradientDrawable strokeBackground = new GradientDrawable();
		strokeBackground.setColor(Color.parseColor(_focus));
		strokeBackground.setCornerRadius((float)_round);
		strokeBackground.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		// A ColorStateList with one empty state set matches every state, so the ripple always uses
		// _pressed. With a null mask, the ripple is clipped to the rounded stroke content.
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), strokeBackground, null);
		_view.setBackground(ripple);
	}
	
	
	/**
	 * Sets an ArrayAdapter over _list on _spinner. The colour strings are parsed on each row
	 * request, so an invalid colour fails only when a row is drawn, not here. The casts to
	 * TextView depend on simple_list_item_1, whose root is the TextView text1.
	 */
	public void _spinner_hevoteam(final Spinner _spinner, final ArrayList<String> _list, final String _color1, final String _color2) {
		_spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, _list) {
			@Override
			public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
				// Drop-down rows get the text colour _color1 and the background _color2.
				final TextView dropDownText = (TextView) super.getDropDownView(position, convertView, parent);
				dropDownText.setTextColor(Color.parseColor(_color1));
				dropDownText.setBackgroundColor(Color.parseColor(_color2));
				return dropDownText;
			}
			
			@Override 
			public View getView(final int position, final View convertView, final ViewGroup parent) {
				// The closed spinner view gets only the text colour _color1, so its background
				// stays as the layout sets it.
				final TextView itemText = (TextView) super.getView(position, convertView, parent);
				itemText.setTextColor(Color.parseColor(_color1));
				return itemText;
			}
		});
	}
	
	
	/**
	 * Writes the device values through _deviceInfos first. Then it builds light and dark info-card
	 * drawables with the same truncated-density, diagonal-corner rule as _GFX.
	 */
	public void _Informatix() {
		_deviceInfos();
		GradientDrawable infoLightBg = new GradientDrawable();
		int infoLightDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		infoLightBg.setColor(0xFF00ADE1);
		float[] infoLightRadii = new float[8];
		infoLightRadii[0] = (float) 40 * infoLightDensity;
		infoLightRadii[1] = (float) 40 * infoLightDensity;
		infoLightRadii[2] = (float) 10 * infoLightDensity;
		infoLightRadii[3] = (float) 10 * infoLightDensity;
		infoLightRadii[4] = (float) 40 * infoLightDensity;
		infoLightRadii[5] = (float) 40 * infoLightDensity;
		infoLightRadii[6] = (float) 10 * infoLightDensity;
		infoLightRadii[7] = (float) 10 * infoLightDensity;
		infoLightBg.setCornerRadii(infoLightRadii);
		GradientDrawable infoDarkBg = new GradientDrawable();
		int infoDarkDensity = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		infoDarkBg.setColor(0xFF172A3A);
		float[] infoDarkRadii = new float[8];
		infoDarkRadii[0] = (float) 50 * infoDarkDensity;
		infoDarkRadii[1] = (float) 50 * infoDarkDensity;
		infoDarkRadii[2] = (float) 10 * infoDarkDensity;
		infoDarkRadii[3] = (float) 10 * infoDarkDensity;
		infoDarkRadii[4] = (float) 50 * infoDarkDensity;
		infoDarkRadii[5] = (float) 50 * infoDarkDensity;
		infoDarkRadii[6] = (float) 10 * infoDarkDensity;
		infoDarkRadii[7] = (float) 10 * infoDarkDensity;
		infoDarkBg.setCornerRadii(infoDarkRadii);
	}
	
	
	/**
	 * Copies the build constants into the four text views. MODEL and BRAND come from the device,
	 * SDK is the API level as a string such as "33", and RELEASE is the version name such as "13".
	 */
	public void _deviceInfos() {
		txtValueDevice.setText(Build.MODEL);
		txtValueBrand.setText(Build.BRAND);
		txtValueSDK.setText(Build.VERSION.SDK);
		txtValueAndroid.setText(Build.VERSION.RELEASE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A pending activation must not show its dialogs on a destroyed screen.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// An ad runs first only when back_ads equals "yes". Any other value goes straight back.
		if (!White444_AppManage.back_ads.equals("yes")) {
			super.onBackPressed();
		} else {
			White444_AppManage.getInstance(this).showInterstitialAd(this, new White444_AppManage.MyCallback()  {
				@Override
				public void callbackCall() {
					// The qualified super is needed here: inside the anonymous MyCallback, a plain
					// super would refer to the callback's own superclass, not to the activity's
					// onBackPressed.
					White444_MainActivity.super.onBackPressed();
				}
			}, White444_AppManage.Intcounter);
		}
	}
}
