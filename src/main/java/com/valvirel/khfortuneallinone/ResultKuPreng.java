/*
 * Shows a reading loaded from an app asset file, chosen by a digit from the launching Intent, in
 * Khmer or English. onCreate reads the integer "KH-EN" from the private "MyPrefsFile" preferences.
 * The value 2 selects the English title and the "_en" assets, and any other value selects the
 * Khmer ones. init reads "myresultnumber", showresult opens the matching asset into the shared
 * inputStreamData field, and loadDataFromAsset then reads that stream into tvResult. The ad setup
 * after init loads the layout's AdView and, once that ad loads, builds a new AdView in code.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import java.io.IOException;
import java.io.InputStream;

public class ResultKuPreng extends AppCompatActivity {
	private TextView tvResult;
	private TextView tvNumber;
	private TextView tvname;
	private int resultNumber;
	private String name;
	private String resultName;
	private MyTextView customTitle;
	private AdView mAdView;
	/**
	 * Stream shared by two methods: showresult opens it, and loadDataFromAsset reads and closes
	 * it. The two must run in that order for each asset.
	 */
	private InputStream inputStreamData;
	//language
	private SharedPreferenceSave sharedPreferenceSave;
	private SharedPreferences prefs;
	/**
	 * Language switch read once in onCreate: 2 means English, and every other value means Khmer.
	 */
	private int checklangaugeNumber;
	SharedPreferences.Editor editor;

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
		prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		//check language
		checklangaugeNumber = prefs.getInt("KH-EN", 0); 
		if(checklangaugeNumber!=2){
			customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_2)));
		}else{
			customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_2_en)));
		}

		getSupportActionBar().setCustomView(customTitle); 

		// Must come before init, which looks up txtresult in this layout.
		setContentView(R.layout.activity_result_kupreng); 
		init();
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

	private void showbannerad() {
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(getString(R.string.adUnitid));		
	}



	public void init(){	 
		tvResult = (TextView) findViewById(R.id.txtresult);

		Intent intent = getIntent();
		// This screen reads the key "myresultnumber". A missing extra gives 0, which loads the
		// "zero" asset.
		resultNumber = intent.getIntExtra("myresultnumber", 0);
		showresult();
	}  
	private void showresult(){
		// Each digit from 0 to 9 maps to a named asset and its "_en" twin. For example,
		// resultNumber 3 with checklangaugeNumber 2 opens "three_en". A value outside 0..9 matches
		// no branch, so nothing is opened or loaded and tvResult keeps its layout text.
		if(resultNumber==0){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("zero");
				}else{
					inputStreamData = getAssets().open("zero_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==1){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("one");
				}else{
					inputStreamData = getAssets().open("one_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==2){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("two");
				}else{
					inputStreamData = getAssets().open("two_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==3){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("three");
				}else{
					inputStreamData = getAssets().open("three_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==4){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("four");
				}else{
					inputStreamData = getAssets().open("four_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==5){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("five");
				}else{
					inputStreamData = getAssets().open("five_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==6){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("six");
				}else{
					inputStreamData = getAssets().open("six_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==7){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("seven");
				}else{
					inputStreamData = getAssets().open("seven_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		// getAssets().open takes these names as paths, so each string must match an asset file
		// name exactly as spelled.
		if(resultNumber==8){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("eigth");
				}else{
					inputStreamData = getAssets().open("eigth_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}
		if(resultNumber==9){
			try {
				if(checklangaugeNumber!=2){
					inputStreamData = getAssets().open("nine");
				}else{
					inputStreamData = getAssets().open("nine_en");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadDataFromAsset();
		}

	}

	/**
	 * Sizes the buffer with available(), fills it with one read call and closes the stream before
	 * decoding. new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
	 * The text then goes through KhmerRender into tvResult.
	 */
	public void loadDataFromAsset(){

		try {
			int size = inputStreamData.available();
			byte[] buffer = new byte[size];
			inputStreamData.read(buffer);
			inputStreamData.close();
			tvResult.setText(new KhmerRender().renderKhmer(new String(buffer)));
		} catch (IOException ex) {
			return;
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow is routed to onBackPressed, so it behaves exactly like back.
		switch (item.getItemId()) {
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
