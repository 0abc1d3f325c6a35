/*
 * Displays a day-of-birth reading whose title and meaning text arrive as string extras in the
 * launching Intent. onCreate reads the language flag to choose the action bar title, inflates the
 * layout and calls init. init puts the "day" text into the name view and the "meaning" text into
 * the result view, both through renderKhmer. A banner ad is requested after init. Up or Back
 * finishes the activity.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;

public class ResultTimeDateOfBirth extends AppCompatActivity{
    private ProgressDialog mProgress;
    private MyTextView customTitle;
    private SharedPreferenceSave sharedPreferenceSave;
	private SharedPreferences prefs;
	SharedPreferences.Editor editor; 
	private String resultmeaning;
	private String resultDayofBirth;
	private String percent;
	private TextView tvPercent;
	private TextView tvResult;
	private TextView tvtitleResult;
	/**
	 * Read from "KH-EN" in "MyPrefsFile"; here it only chooses the title string, and 2 selects the
	 * English one.
	 */
	private int checklangaugeNumber;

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
            BitmapDrawable background = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink);
            getSupportActionBar().setBackgroundDrawable(background);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);

            sharedPreferenceSave = new SharedPreferenceSave();
            prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            // Must be read before the title text is chosen just below.
            checklangaugeNumber = prefs.getInt("KH-EN", 0);
            if(checklangaugeNumber!=2)
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_6)));
            }
            else
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_6_en)));
            }
            getSupportActionBar().setCustomView(customTitle);
              
	        // Inflated before init so that the view lookups in init find txtname and txtresult.
	        setContentView(R.layout.activity_result_time_date_of_birth);               
	        init(); 
	      //*****for AdMob****
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                public void onAdLoaded(){    
                    showbannerad();       
                   }
           });
           //*****for AdMob****
	    }
	    private AdView mAdView;
	    /**
	     * Each time an ad finishes loading, this replaces mAdView with a new banner-size AdView
	     * whose unit id comes from R.string.adUnitid.
	     */
	    private void showbannerad(){
            
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(getString(R.string.adUnitid));
        }
	    
	    /**
	     * Reads the "meaning" and "day" string extras, which are null when the extras are absent.
	     * Both texts pass through renderKhmer whatever the language flag is, so the caller
	     * supplies text already in the chosen language.
	     */
	    public void init()
	    {    
	        Intent intent = getIntent();
	        resultmeaning = intent.getStringExtra("meaning");
			resultDayofBirth = intent.getStringExtra("day");
	        int number = intent.getIntExtra("num", 0);

	        TextView lblName = (TextView) findViewById(R.id.txtname);
	        ImageView imgView = (ImageView) findViewById(R.id.photo);
	        lblName.setText(new KhmerRender().renderKhmer(resultDayofBirth));	       	       
	        
	        TextView lblDescription = (TextView) findViewById(R.id.txtresult);
	        lblDescription.setText(new KhmerRender().renderKhmer(resultmeaning));
	        
	    }
	    
	    /**
	     * The Up arrow id is routed to onBackPressed; other menu items fall through to the
	     * superclass.
	     */
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        switch(item.getItemId()){
	            case android.R.id.home:
	                onBackPressed();
	                return true;
	        }
	        return super.onOptionsItemSelected(item);
	    }
	    @Override
	    public void onBackPressed() {
	    	super.onBackPressed();
	    	finish();
	    }

	}
