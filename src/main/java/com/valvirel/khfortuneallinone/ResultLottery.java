/*
 * Shows a lottery reading whose text arrives ready-made in the launching Intent: "day" fills the
 * name line and "meaning" fills the result text, both passed through KhmerRender. onCreate picks a
 * Khmer or English action bar title from the "KH-EN" preference, where 2 means English. It then
 * sets the activity_result_time_date_of_birth layout and calls init before starting the ad. The ad
 * flow loads a request into the layout's AdView, and once that ad loads, a new AdView built in
 * code replaces mAdView.
 */
package com.valvirel.khfortuneallinone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;

public class ResultLottery extends AppCompatActivity {
	private TextView tvResult;
	private TextView tvPercent;
	private TextView tvtitleResult;

	private MyTextView customTitle;
	private AdView mAdView;
	private String percent;
	private ProgressDialog mProgress;
	//language
	private SharedPreferenceSave sharedPreferenceSave;
	private SharedPreferences prefs;
	private int checklangaugeNumber;
	SharedPreferences.Editor editor;


	/**
	 * Both lifecycle overrides only delegate to super. Nothing is saved or restored here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BitmapDrawable bg;
		bg = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink);
		getSupportActionBar().setBackgroundDrawable(bg);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false); 
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null); 
		sharedPreferenceSave = new SharedPreferenceSave();
		// Private preferences file read by name. The same file and key pick the language on other
		// screens.
		prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		//check language
		checklangaugeNumber = prefs.getInt("KH-EN", 0); 
		// Every value except 2, including the default 0 for a missing key, shows the Khmer title.
		if(checklangaugeNumber!=2){
			customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_21)));
		}else{
			customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_21_en)));
		}

		getSupportActionBar().setCustomView(customTitle); 

		// Must precede init, whose findViewById calls search this layout.
		setContentView(R.layout.activity_result_time_date_of_birth); 
		init();
		// The completion callback is empty, so the ad request below does not wait for
		// initialization.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();

		mAdView.loadAd(request);
		mAdView.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
			}


			@Override
			public void onAdLoaded() {
				// After the layout's banner loads, mAdView is reassigned to a new AdView. The
				// layout's view stays on screen.
				showbannerad();
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClicked() {
			}
		});	   

	}

	/**
	 * Only sets the banner size and unit id on the new AdView stored in mAdView.
	 */
	private void showbannerad() {
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(getString(R.string.adUnitid));		
	}

	/**
	 * Filled by init from the "meaning" and "day" extras. Each is null if its extra is absent.
	 */
	private String resultmeaning;
	private String resultDayofBirth;

	public void init(){
		Intent intent = getIntent();
		resultmeaning = intent.getStringExtra("meaning");
		resultDayofBirth = intent.getStringExtra("day");

		int position =intent.getIntExtra("num", 0);
		TextView tvname = (TextView) findViewById(R.id.txtname); 
		ImageView img = (ImageView) findViewById(R.id.photo);

		// This screen computes nothing itself. Both texts are shown as the launching screen passed
		// them, after KhmerRender.
		tvname.setText(new KhmerRender().renderKhmer(resultDayofBirth));
		((TextView) findViewById(R.id.txtresult)).setText(new KhmerRender().renderKhmer(resultmeaning)); 
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up arrow is handled as a back press, and other items get the default handling.
		case android.R.id.home:
			onBackPressed();		  
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();               
	}



}
