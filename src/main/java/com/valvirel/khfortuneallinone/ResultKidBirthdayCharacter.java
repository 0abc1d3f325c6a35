/*
 * Shows a kid-birth character reading, chosen by an index from the launching Intent, together with
 * the birth day, month and year passed alongside it. onCreate styles the action bar with a
 * Khmer-rendered custom title and sets the layout. It then runs init, which reads the extras and
 * fills three TextViews. Next it initializes Mobile Ads and loads a request into the AdView
 * declared in the layout. When that ad loads, the listener calls showbannerad, which points
 * mAdView at a new AdView configured in code.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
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

import java.io.InputStream;

public class ResultKidBirthdayCharacter extends AppCompatActivity {
	private TextView tvResult;
	private TextView tvNumber;
	private TextView tvname;
	private int resultNumber;
	private String name;
	private String resultName;
	/**
	 * Birth day, month and year from the extras. They are used only to build the label text.
	 */
	private int dday,dm,dy;
	private MyTextView customTitle; 
	/**
	 * Readings indexed by resultNumber. The index must be below this array's length.
	 */
	private String[] resultnumberShow;
	private AdView mAdView;
	private InputStream inputStreamData;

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
		customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_18)));
		getSupportActionBar().setCustomView(customTitle); 

		// Must come before init and before findViewById(R.id.adView), because both look up views
		// in this layout.
		setContentView(R.layout.activity_result_character); 

		init();
		// The completion callback is empty, so nothing waits for initialization, and the request
		// below is sent right away.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();

		mAdView.loadAd(request);
		// The listener is attached after loadAd is called. Its only non-empty callback is
		// onAdLoaded.
		mAdView.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
			}


			@Override
			public void onAdLoaded() {
				// After the layout's banner loads, mAdView is reassigned to a new object. The
				// layout's AdView stays on screen.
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
	 * Only sets the size and unit id on a freshly created AdView held in mAdView.
	 */
	private void showbannerad() {
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(getString(R.string.adUnitid));		
	}

	public void init(){	 
		resultnumberShow = this.getResources().getStringArray(R.array.kid_of_birth_character);
		tvResult = (TextView) findViewById(R.id.txtresult);
		tvNumber = (TextView) findViewById(R.id.txtnumber);
		tvname = (TextView) findViewById(R.id.txtname);

		Intent intent = getIntent();
		// Each missing extra defaults to 0. A resultNumber of 0 selects the first array entry.
		resultNumber = intent.getIntExtra("resultnumber", 0);
		dday = intent.getIntExtra("daynumber", 0);
		dm = intent.getIntExtra("monthnumber", 0);
		dy = intent.getIntExtra("yearnumber", 0);
		showresult(resultNumber);
		// Label text is alternated with the numbers. For example, dday 5 and dm 3 give the
		// type_of_kid_birth text, then "5 ", the khea text, "3 ", the jnam text and dy.
		tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.type_of_kid_birth) + dday + " " + getString(R.string.khea) + dm + " " + getString(R.string.jnam) + dy ));
		tvname.setText(new KhmerRender().renderKhmer(getString(R.string.type_of_kid) + resultNumber));
	}  

	/**
	 * A code outside the array bounds throws ArrayIndexOutOfBoundsException.
	 */
	private void showresult(int code){
		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[code]));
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
