/*
 * Shows the meaning of a life number passed in the launching Intent, along with the birth date it
 * came from. onCreate reads the language flag from preferences, sets the action bar title,
 * inflates the layout and calls init. init loads the Khmer or English string array first and binds
 * the views. It reads the number and date extras and calls showresult, which picks one array entry
 * for tvResult. It then writes the header lines. A banner ad is requested after init, and Up or
 * Back finishes the activity.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;

import java.io.InputStream;

public class ResultNumberofLife extends AppCompatActivity{

    private String name;
    /**
     * Filled from the "resultnumber" extra, default 0; only 1 to 9, 11 and 22 select a text.
     */
    private int resultNumber;    
    private int dday;
    private int dm;
    private int dy;
    private MyTextView customTitle;

    private SharedPreferenceSave sharedPreferenceSave;
	private SharedPreferences prefs;
	SharedPreferences.Editor editor; 
	private String resultName;
	private InputStream inputStreamData;
	private TextView tvname;
	private TextView tvNumber;
	private TextView tvResult;
	/**
	 * Chosen in init from the language-specific array. It needs at least 11 entries, because
	 * showresult reads index 10 for the number 22.
	 */
	private String[] resultnumberShow;
	private int checklangaugeNumber;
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
            // Read here so that the title, the array choice in init and the header lines all
            // follow the same language. The value 2 means English.
            checklangaugeNumber = prefs.getInt("KH-EN", 0);
            if(checklangaugeNumber!=2)
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_3)));
            }
            else
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_3_en)));
            }
            getSupportActionBar().setCustomView(customTitle);
	        // Inflated before init so that its findViewById calls find the result views.
	        setContentView(R.layout.activity_result_numberlife);
	        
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
	     * Called on every loaded ad. It replaces mAdView with a new banner-size AdView using the
	     * unit id from R.string.adUnitid.
	     */
	    private void showbannerad(){
            
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(getString(R.string.adUnitid));
        }
	    public void init()
	    {    
	    	// The array must be chosen before showresult, which indexes into it.
	    	if(checklangaugeNumber!=2)
            {
                resultnumberShow = getResources().getStringArray(R.array.numer_of_life);
            }
            else
            {
                resultnumberShow = getResources().getStringArray(R.array.numer_of_life_en);
            }
	        tvResult = (TextView) findViewById(R.id.txtresult);
	        tvNumber = (TextView) findViewById(R.id.txtnumber);
	        tvname = (TextView) findViewById(R.id.txtname); 
	        
	        Intent intent = getIntent();
	        resultNumber = intent.getIntExtra("resultnumber", 0);
			dday = intent.getIntExtra("daynumber", 0);
			dm = intent.getIntExtra("monthnumber", 0);
			dy = intent.getIntExtra("yearnumber", 0);
	        // Only fills tvResult; the header lines are written after it returns.
	        showresult();
	        if(checklangaugeNumber!=2)
            {
                // Khmer header text is label, day, space, label, month, space, label, year, passed
                // through renderKhmer; the English branch sets plain strings.
                tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.nakker) + dday + " " + getString(R.string.khea) + dm + " " + getString(R.string.jnam) + dy));
                tvname.setText(new KhmerRender().renderKhmer(getString(R.string.number_of_life) + resultNumber));
            }
            else
            {
                tvNumber.setText(getString(R.string.nakker_en) + dday + " "  + getString(R.string.khea_en) + dm + " " + getString(R.string.jnam_en) + dy);
                tvname.setText(getString(R.string.number_of_life_en) + resultNumber);
            }
	    }
	    
	    /**
	     * Numbers 1 to 9 map to index n minus 1, 11 maps to index 9 and 22 maps to index 10. For
	     * example, 22 shows resultnumberShow[10]. Any other value, including the default 0, leaves
	     * tvResult with its layout text.
	     */
	    private void showresult()
	    {
	    	if (resultNumber == 1) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[0]));
	    	}
	    	if (resultNumber == 2) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[1]));
	    	}
	    	if (resultNumber == 3) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[2]));
	    	}
	    	if (resultNumber == 4) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[3]));
	    	}
	    	if (resultNumber == 5) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[4]));
	    	}
	    	if (resultNumber == 6) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[5]));
	    	}
	    	if (resultNumber == 7) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[6]));
	    	}
	    	if (resultNumber == 8) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[7]));
	    	}
	    	if (resultNumber == 9) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[8]));
	    	}
	    	if (resultNumber == 11) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[9]));
	    	}
	    	if (resultNumber == 22) 
	    	{
	    		tvResult.setText(new KhmerRender().renderKhmer(resultnumberShow[10]));
	    	}
	    }
	    
	    /**
	     * The Up arrow (android.R.id.home) is sent to onBackPressed; any other item is handled by
	     * the superclass.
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
