/*
 * Reads a typed phone number, reduces its digits to a single number and opens
 * ResultPhoneNumberCharacter with that number in the extra "resultnumber". onCreate styles the
 * action bar with a Khmer title view and sets the layout. It then runs init, which binds views and
 * loads string arrays, before initObjectListener, which attaches the click handlers that use those
 * views. A banner ad is requested through the layout's AdView, and an interstitial loads in the
 * background into mInterstitialAd. The caller's "numberclickshowads" extra decides whether leaving
 * by Back or Up tries to show that interstitial.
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

public class GuessPhoneNumberCharacterActivity extends AppCompatActivity{
	/**
	 * Set only by the load callbacks: it holds the loaded ad, or null before loading finishes and
	 * after a failed load.
	 */
	private InterstitialAd mInterstitialAd;
	private MyTextView txtnumber;	
	private TextView tvInputNamePlease; 
	private EditText editInputPhoneNumber;
	private  Button btnForTune;	 
	/**
	 * Meaning texts indexed by a reduced number, read by showResult.
	 */
	private String[] txtphonenummeaning;
	private  String[] txtphonenumpowerlove;
	private  String numberconvert;
	private  ImageView imageclear;
	private  MyTextView txtresultmeaning;
	private  MyTextView customTitle;
	private AdView mAdView;
	/**
	 * Copied from the launching intent; only the value 1 makes onBackPressed try the interstitial,
	 * and the default 0 skips it.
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
					// The cast requires the action_bar_pink resource to be a bitmap drawable,
					// otherwise this throws ClassCastException.
					BitmapDrawable actionbar = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink); 
				    getSupportActionBar().setBackgroundDrawable(actionbar);         
					getSupportActionBar().setDisplayUseLogoEnabled(true);
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				    getSupportActionBar().setDisplayShowTitleEnabled(false);
				    getSupportActionBar().setDisplayShowHomeEnabled(true);
				    getSupportActionBar().setDisplayShowCustomEnabled(true);
				    customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
			        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_17)));
				    getSupportActionBar().setCustomView(customTitle);
				    // setContentView has to come before init, because init finds every view by id
				    // in this layout.
				    setContentView(R.layout.guessphonenumbercharacter);
				    init();	
				    initObjectListener();	
				    // The completion callback is empty, so the requests below go out without
				    // waiting for initialization to finish.
				    MobileAds.initialize(this, new OnInitializationCompleteListener() {
				    @Override
				    public void onInitializationComplete(InitializationStatus initializationStatus) {
				    }
				    });
				    mAdView = findViewById(R.id.adView);
				    AdRequest adRequest = new AdRequest.Builder().build();
				    mAdView.loadAd(adRequest);
				    // When the banner loads, showbannerad replaces mAdView with a new view, so
				    // later code referring to mAdView no longer sees the layout's banner.
				    mAdView.setAdListener(new AdListener() {
				    	@Override
				    	public void onAdLoaded() {
				    		showbannerad();
				    	}
				    	@Override
				    	public void onAdFailedToLoad(LoadAdError adError) {
				    	}
				    	@Override
				    	public void onAdOpened() {
				    	}
				    	@Override
				    	public void onAdClicked() {
				    	}
				    	@Override
				    	public void onAdClosed() {
				    	}
				    });
				    loadInterstitialAd();
					// Read at the end of onCreate; it is only used later, when the activity is
					// left.
					numbershowads=getIntent().getIntExtra("numberclickshowads", 0);
				    
				    }
				/**
				 * Builds a banner-sized AdView in code with the unit id from resources and stores
				 * it in mAdView.
				 */
				private void showbannerad() {	
					mAdView = new AdView(this);
					mAdView.setAdSize(AdSize.BANNER);
					mAdView.setAdUnitId(this.getString(R.string.adUnitid));		
				}			
				/**
				 * The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs,
				 * and any call to displayInterstitial before then only logs.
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
				 * The Up arrow goes through onBackPressed, so it follows the same interstitial
				 * rule as the Back key; returning true marks the item as handled.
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
	 * Loads both string arrays and binds the views; it must run after setContentView and before
	 * initObjectListener, which dereferences btnForTune and imageclear.
	 */
	public  void init(){		
		txtphonenumpowerlove=getResources().getStringArray(R.array.phone_number_power_love);
		txtphonenummeaning=getResources().getStringArray(R.array.phone_number_power_love_meaning);
		editInputPhoneNumber=(EditText)findViewById(R.id.editnumber);
		tvInputNamePlease=(TextView)findViewById(R.id.tvinputname);
		btnForTune=(Button)findViewById(R.id.btn_fortune_phone);
		tvInputNamePlease.setText(new KhmerRender().renderKhmer(getString(R.string.example_phone_number_character)));
		txtnumber=(MyTextView)findViewById(R.id.tvnumber);
		txtresultmeaning=(MyTextView)findViewById(R.id.tvresultmeaning);
		imageclear=(ImageView)findViewById(R.id.imageclear);	
		txtnumber.setText(new KhmerRender().renderKhmer(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title_love))));
		// The example hint has seven digits, the shortest input the button accepts.
		editInputPhoneNumber.setHint("(Ex:2123456)");
		
	}
			public  void initObjectListener(){
						btnForTune.setOnClickListener(new View.OnClickListener() {						   
								@Override
									public void onClick(View v) {
										numberconvert=(editInputPhoneNumber.getText().toString());
										// Input under seven characters only shows a toast in the
										// DroidSans asset font; no result is computed.
										if(numberconvert.length()<7){
											Typeface font = Typeface.createFromAsset( getAssets(), "DroidSans.ttf" );
											SpannableString message = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title)));
											message.setSpan(new TypefaceSpanToast( font ), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
											Toast.makeText(v.getContext(),message, Toast.LENGTH_SHORT).show();

											
										}else{
											// Reduce the digit sum to a single digit
											int resultcharacternumber=0;										
											// Each digit is added to a running total, and a total
											// above 9 is replaced by the sum of its two digits.
											// The total is at most 9 before a digit of at most 9
											// is added, so it never exceeds 18 and always has two
											// digits here. Example "2123456": 2, 3, 5, 8, 12→3, 8,
											// 14→5, result 5. Every character must be a decimal
											// digit, or parseInt throws NumberFormatException.
											for(int i=0;i<numberconvert.length();i++){
												resultcharacternumber+=Integer.parseInt(String.valueOf(numberconvert.charAt(i)));												
												if(resultcharacternumber>9){
													resultcharacternumber=Integer.parseInt(Integer.toString(resultcharacternumber).substring(0, 1))+Integer.parseInt(Integer.toString(resultcharacternumber).substring(1, 2));
												}
											}								
											// The prompt is cleared before the result screen
											// opens; the clear button restores it.
											txtnumber.setText("");
											Intent fortuneshownumnerresult=new Intent(v.getContext(),ResultPhoneNumberCharacter.class);
											fortuneshownumnerresult.putExtra("resultnumber", resultcharacternumber);
											 GuessPhoneNumberCharacterActivity.this.startActivity(fortuneshownumnerresult);
											 // The same scale animation is used for the entering
											 // and the exiting screen.
											 GuessPhoneNumberCharacterActivity.this.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
											 hideSoftKeyboard();
								}
						}							
					});	
						// Restores the start state: empty input, the example hint, no meaning text
						// and the prompt title.
						imageclear.setOnClickListener(new View.OnClickListener() {							
							@Override
							public void onClick(View v) {
								editInputPhoneNumber.setHint("(Ex:2123456)");
								editInputPhoneNumber.setText("");	
								editInputPhoneNumber.setFocusable(true);
								txtresultmeaning.setText("");
								txtnumber.setText(new KhmerRender().renderKhmer(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title_love))));
				}
			});
	}
	
	   /**
	    * Acts only when an EditText holds focus, and closes the keyboard using the phone input's
	    * window token.
	    */
	   private void hideSoftKeyboard() {
			
		    if(getCurrentFocus()!=null && getCurrentFocus() instanceof EditText) {
		        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		        inputMethodManager.hideSoftInputFromWindow(editInputPhoneNumber.getWindowToken(), 0);
		    }
		}
	/**
	 * The argument is used directly as an array index, so it must lie between 0 and the array
	 * length minus one.
	 */
	public  void showResult(int resultphonenumerology){
		txtresultmeaning.setText(new KhmerRender().renderKhmer(txtphonenummeaning[resultphonenumerology]));
	}
	/**
	 * The interstitial is attempted after the default back handling, and finish then closes the
	 * activity whether or not an ad was ready.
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
