/*
 * Reads a typed phone number, reduces its digits to a single number and shows the matching
 * love-power text and meaning on the same screen. onCreate styles the action bar with a Khmer
 * title, sets the layout and calls init before initObjectListener, because the listeners use the
 * views that init binds. A banner ad request and a background interstitial load follow. Back and
 * Up both pass through onBackPressed, which tries the interstitial only when the launching intent
 * carried "numberclickshowads" equal to 1.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.TypefaceSpanToast;

public class GuessPhoneNumberLovePowerActivity extends AppCompatActivity{
	/**
	 * Null until the interstitial load callback stores an ad, and reset to null if loading fails.
	 */
	private InterstitialAd mInterstitialAd;
	private MyTextView txtnumber;
	/**
	 * The view that shows the love-power text; the clear button empties it.
	 */
	private MyTextView txtphonepowerlove;
	private TextView tvInputNamePlease; 
	private EditText editInputPhoneNumber;
	private  Button btnForTune;	 
	/**
	 * The meaning array and the power array below are both indexed by the same reduced number in
	 * showResult.
	 */
	private String[] txtphonenummeaning;
	private  String[] txtphonenumpowerlove;
	private  String numberconvert;
	private  ImageView imageclear;
	private  MyTextView txtresultmeaning;
	private  MyTextView customTitle;
	private AdView mAdView;
	/**
	 * From the intent extra, default 0; only 1 enables the interstitial on exit.
	 */
	private int numbershowads;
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
					// This cast throws ClassCastException unless the drawable resource is a
					// bitmap.
					BitmapDrawable actionbar = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink); 
				    getSupportActionBar().setBackgroundDrawable(actionbar);         
					getSupportActionBar().setDisplayUseLogoEnabled(true);
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				    getSupportActionBar().setDisplayShowTitleEnabled(false);
				    getSupportActionBar().setDisplayShowHomeEnabled(true);
				    getSupportActionBar().setDisplayShowCustomEnabled(true);
				    customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
			        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_9)));
				    getSupportActionBar().setCustomView(customTitle);
				    // The layout must be set before init, which looks up every view by id.
				    setContentView(R.layout.guessphonenumberlovepower);
				    init();	
				    initObjectListener();	
				    // Initialization is not awaited; the ad requests below are sent right away.
				    MobileAds.initialize(this, new OnInitializationCompleteListener() {
						@Override
						public void onInitializationComplete(InitializationStatus initializationStatus) 
				      {

				      }   
					   });
				    mAdView = findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					mAdView.loadAd(adRequest);
					// Each banner load calls showbannerad, which swaps mAdView for a new
					// code-built view.
					mAdView.setAdListener(new AdListener() {		    	
					@Override
					public void onAdLoaded() 
					{
						showbannerad();
					}
		    	
					@Override
					public void onAdFailedToLoad(LoadAdError adError) 
					{
						// Code to be executed when an ad request fails.
					}
		    	
					@Override
					public void onAdOpened() 
					{
						// Code to be executed when an ad opens an overlay that covers the screen.
					}
		    		
					@Override
					public void onAdClicked() 
					{
						// Code to be executed when the user clicks on an ad.
					}
			
					@Override
					public void onAdClosed() 
					{
						// Code to be executed when the user is about to return to the app after tapping on an ad
					
					}
				});
					loadInterstitialAd();
				
				// Stored for onBackPressed; nothing else reads it.
				numbershowads=getIntent().getIntExtra("numberclickshowads", 0);
					}
				/**
				 * Creates a banner-size AdView from the resource unit id and keeps it only in
				 * mAdView.
				 */
				private void showbannerad() {	
					mAdView = new AdView(this);
					mAdView.setAdSize(AdSize.BANNER);
					mAdView.setAdUnitId(this.getString(R.string.adUnitid));		
				}
			
				/**
				 * The result arrives later through the callback, so displayInterstitial can find
				 * mInterstitialAd still null shortly after launch.
				 */
				private void loadInterstitialAd() {

					MobileAds.initialize(this, new OnInitializationCompleteListener() {
					    @Override
					    public void onInitializationComplete(InitializationStatus initializationStatus) {
					    }   
					    });
					AdRequest adRequest = new AdRequest.Builder().build();
					InterstitialAd.load(this, this.getString(R.string.interstitial_adm), adRequest, new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd interstitialAd) {
						    mInterstitialAd = interstitialAd;
						}
						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
						    mInterstitialAd = null;
						} 
						});

				}
				

				public void displayInterstitial() {
					if (mInterstitialAd != null) {
					  mInterstitialAd.show(this);
					} else {
					  Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
				}
			
				/**
				 * Mapping the Up arrow to onBackPressed keeps the ad check and finish in one
				 * place; true stops further menu handling.
				 */
				@Override
				public boolean onOptionsItemSelected(MenuItem item) {
					switch(item.getItemId()){
					case android.R.id.home: // ID for the Up button
						onBackPressed();
						break;
					default:
						return super.onOptionsItemSelected(item);
					}
					return true;
		
				}
	/**
	 * Must run after setContentView and before initObjectListener; it fills both arrays that
	 * showResult indexes.
	 */
	public  void init(){		
		txtphonenumpowerlove=getResources().getStringArray(R.array.phone_number_power_love);
		txtphonenummeaning=getResources().getStringArray(R.array.phone_number_power_love_meaning);
		editInputPhoneNumber=(EditText)findViewById(R.id.editnumber);
		tvInputNamePlease=(TextView)findViewById(R.id.tvinputname);
		btnForTune=(Button)findViewById(R.id.btn_fortune_phone);
		tvInputNamePlease.setText(new KhmerRender().renderKhmer(getString(R.string.input_phone_number_power_love_title)));
		txtnumber=(MyTextView)findViewById(R.id.tvnumber);
		txtphonepowerlove=(MyTextView)findViewById(R.id.tvresult);
		txtresultmeaning=(MyTextView)findViewById(R.id.tvresultmeaning);
		imageclear=(ImageView)findViewById(R.id.imageclear);	
		txtnumber.setText(new KhmerRender().renderKhmer(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title_love))));
		
	}
			public  void initObjectListener(){
						btnForTune.setOnClickListener(new View.OnClickListener() {						   
								@Override
									public void onClick(View v) {
										numberconvert=(editInputPhoneNumber.getText().toString());
										// The threshold here is nine characters; shorter input
										// only shows a toast in the DroidSans asset font, and the
										// results stay unchanged.
										if(numberconvert.length()<9){
											Typeface font = Typeface.createFromAsset( getAssets(), "DroidSans.ttf" );
											SpannableString message = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title)));
											message.setSpan(new TypefaceSpanToast( font ), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
											Toast.makeText(v.getContext(),message, Toast.LENGTH_SHORT).show();

											
										}else{
											// Reduce the digit sum to a single digit
											int resultphonenumerology=0;										
											// Adds the digits one by one and folds any total above
											// 9 into the sum of its two digits. Since the total
											// stays at most 18, the two substrings always exist.
											// Example "012345678": 0, 1, 3, 6, 10→1, 6, 12→3,
											// 10→1, 9, result 9. A non-digit character makes
											// parseInt throw NumberFormatException.
											for(int i=0;i<numberconvert.length();i++){
												resultphonenumerology+=Integer.parseInt(String.valueOf(numberconvert.charAt(i)));												
												if(resultphonenumerology>9){
													resultphonenumerology=Integer.parseInt(Integer.toString(resultphonenumerology).substring(0, 1))+Integer.parseInt(Integer.toString(resultphonenumerology).substring(1, 2));
												}
											}
											// Outputs run from 1 to 9, or 0 if every digit is
											// zero, so both arrays need at least 10 entries.
											showResult(resultphonenumerology);
											// The typed number replaces the prompt in brackets
											// until the clear button restores the prompt.
											txtnumber.setText("( "+numberconvert+" )");
											hideSoftKeyboard();
								}
						}							
					});	
						// Empties the input and both result texts, and puts the prompt back in
						// txtnumber.
						imageclear.setOnClickListener(new View.OnClickListener() {							
							@Override
							public void onClick(View v) {
								editInputPhoneNumber.setText("");	
								editInputPhoneNumber.setFocusable(true);
								txtphonepowerlove.setText("");
								txtresultmeaning.setText("");
								txtnumber.setText(new KhmerRender().renderKhmer(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title_love))));
						}
					});
			
			}
	
	   /**
	    * Closes the keyboard only when the focused view is an EditText, using the phone input's
	    * window token.
	    */
	   private void hideSoftKeyboard() {
		    if(getCurrentFocus()!=null && getCurrentFocus() instanceof EditText) {
		        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		        inputMethodManager.hideSoftInputFromWindow(editInputPhoneNumber.getWindowToken(), 0);
		    }
		}
	
	/**
	 * Uses one index for both arrays, so the power text and its meaning always come from the same
	 * position.
	 */
	public  void showResult(int resultphonenumpowerlove){
		txtphonepowerlove.setText(new KhmerRender().renderKhmer(txtphonenumpowerlove[resultphonenumpowerlove]));
		txtresultmeaning.setText(new KhmerRender().renderKhmer(txtphonenummeaning[resultphonenumpowerlove]));

	}
	/**
	 * Default back handling runs first, then the optional interstitial, then finish; with no
	 * loaded ad, only a log line is written.
	 */
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		if(numbershowads == 1){
			displayInterstitial();
		}
		finish();
}

	

}
