/*
 * Shows a saved birthday reading for one person, picked by the number in the launching Intent.
 * onCreate reads the language flag from preferences, styles the action bar and sets its custom
 * title, inflates the layout, then calls init. init reads the result number and the day, month and
 * year extras. It calls showresult, which opens the matching text asset, and loadDataFromAsset,
 * which reads that asset into the result view. It then writes the date and number header lines. A
 * banner ad is requested once the layout exists, and the Up arrow and Back both finish the
 * activity.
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

import java.io.IOException;
import java.io.InputStream;

public class ResultNiSaiBirthday extends AppCompatActivity{

    private String name;
    /**
     * Taken from the "resultnumber" extra, 0 when absent; showresult only acts on values 1 to 9.
     */
    private int resultNumber;
    /**
     * dday, dm and dy are the day, month and year extras, each 0 when absent, and are shown only
     * in the tvNumber header.
     */
    private int dday;
    private int dm;
    private int dy;
    private MyTextView customTitle;

    private SharedPreferenceSave sharedPreferenceSave;
	private SharedPreferences prefs;
	SharedPreferences.Editor editor; 
	private String resultName;
	/**
	 * Set by showresult and consumed by loadDataFromAsset, which reads it to the end of what
	 * available() reports and closes it.
	 */
	private InputStream inputStreamData;
	private TextView tvname;
	private TextView tvNumber;
	private TextView tvResult;
	/**
	 * Read from key "KH-EN" in "MyPrefsFile", default 0; the value 2 selects the English strings
	 * and assets, and any other value selects Khmer.
	 */
	private int checklangaugeNumber;

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
            // The built-in title is hidden so that the inflated customTitle view, set further
            // down, is what appears in the bar.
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
            // Must be read before the title text is chosen and before init runs, since both branch
            // on it.
            checklangaugeNumber = prefs.getInt("KH-EN", 0);
            customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
            if(checklangaugeNumber!=2)
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_4)));
            }
            else
            {
                customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_4_en)));
            }
            getSupportActionBar().setCustomView(customTitle);
              
	        // The layout has to be inflated before init, because init's findViewById lookups
	        // return views from it.
	        setContentView(R.layout.activity_result_birthday);               
	        init();
	      //*****for AdMob****
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // The AdView comes from the inflated layout; its listener calls showbannerad each time
            // an ad finishes loading.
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
	     * Builds a new banner-size AdView with the unit id from R.string.adUnitid and stores it in
	     * mAdView, replacing the reference to the layout's view; the new view is not added to any
	     * layout here.
	     */
	    private void showbannerad(){

            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(getString(R.string.adUnitid));
        }

	    /**
	     * Binds the three text views first, because showresult writes tvResult and the header
	     * lines write tvNumber and tvname.
	     */
	    public void init()
	    {    
	        tvResult = (TextView) findViewById(R.id.txtresult);
	        tvNumber = (TextView) findViewById(R.id.txtnumber);
	        tvname = (TextView) findViewById(R.id.txtname); 
	        
	        Intent intent = getIntent();
	        resultNumber = intent.getIntExtra("resultnumber", 0);
			dday = intent.getIntExtra("daynumber", 0);
			dm = intent.getIntExtra("monthnumber", 0);
			dy = intent.getIntExtra("yearnumber", 0);
	        // Runs before the header text is set; it only touches tvResult.
	        showresult();
	        if(checklangaugeNumber!=2)
            {
                // Builds label, day, space, label, month, space, label, year and passes it through
                // renderKhmer; the English branch sets the plain concatenation instead.
                tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.nakker) + dday + " " + getString(R.string.khea) + dm + " " + getString(R.string.jnam) + dy));
                tvname.setText(new KhmerRender().renderKhmer(getString(R.string.type_ofperson) + resultNumber));
            }
            else
            {
                tvNumber.setText(getString(R.string.nakker_en) + dday + " "  + getString(R.string.khea_en) + dm + " " + getString(R.string.jnam_en) + dy);
                tvname.setText(getString(R.string.number_of_life_en) + resultNumber);
            }
	    }
	    
	    /**
	     * Maps resultNumber 1 to 9 onto an asset name and adds the suffix "_en" when the language
	     * flag is 2. For example, 3 with flag 2 opens "birthday_three_en" and 3 with flag 0 opens
	     * "birthday_three". Any other value, including the default 0, matches no block, so
	     * tvResult keeps its layout text. The blocks are separate ifs, but at most one matches
	     * because resultNumber does not change inside the method.
	     */
	    private void showresult()
	    {
	    	if (resultNumber == 1) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_one");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_one_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 2) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_two");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_two_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 3) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_three");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_three_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 4) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_four");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_four_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 5) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_five");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_five_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 6) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_six");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_six_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 7) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_seven");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_seven_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 8) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_eigth");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_eigth_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    	if (resultNumber == 9) 
	    	{
	    		try {
                    if (checklangaugeNumber != 2) {
                        inputStreamData = getAssets().open("birthday_nine");
                    }
                    else
                    {
                        inputStreamData = getAssets().open("birthday_nine_en");
                    }
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    		loadDataFromAsset();
	    	}
	    }
	    
	    /**
	     * Sizes the buffer from available(), reads once, closes the stream and decodes the bytes
	     * with the platform default charset before rendering them into tvResult. It expects
	     * inputStreamData to have been opened by showresult. An IOException is ignored and leaves
	     * tvResult unchanged.
	     */
	    public void loadDataFromAsset() {
            try {
        	    byte[] buffer = new byte[inputStreamData.available()];
        	    inputStreamData.read(buffer);
        	    inputStreamData.close();
        	    tvResult.setText(new KhmerRender().renderKhmer(new String(buffer)));
        	    
        	} catch (IOException e) {
        	    //do nothing
        	}
        }
	    
	    /**
	     * The home id is the Up arrow enabled in onCreate and is routed to onBackPressed; every
	     * other item goes to the superclass.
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
