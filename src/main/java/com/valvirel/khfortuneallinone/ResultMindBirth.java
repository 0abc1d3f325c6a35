/*
 * Shows the meaning for a birth day sent by the calling screen, under a pink action bar whose
 * custom title depends on the saved language setting, with a banner ad below. onCreate styles the
 * action bar and reads the KH-EN preference to pick the title string. It then sets the layout and
 * calls init(), which copies the "day" and "meaning" intent extras through KhmerRender into the
 * name and result views. Next it initializes Mobile Ads and asks the layout's AdView to load; that
 * view's load callback calls showbannerad(). The up arrow and the back key both close the screen.
 */
package com.valvirel.khfortuneallinone;

import android.app.Activity;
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

public class ResultMindBirth extends AppCompatActivity {
    
    private TextView tvtitleResult;
    private String resultmeaning,resultDayofBirth;
    private TextView tvResult;
    private String percent;
    private TextView tvPercent;
    /**
     * Language flag read from the KH-EN preference in onCreate; only the value 2 switches the
     * title to the English string.
     */
    private int checklangaugeNumber;

    /**
     * Starts as the layout's adView; once an ad has loaded, showbannerad() points it at a newly
     * built AdView.
     */
    private AdView mAdView;
    
    private MyTextView customTitle;
    private SharedPreferenceSave sharedPreferenceSave;
    /**
     * The private "MyPrefsFile" store, opened in onCreate and read here only for the KH-EN key.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;

    private ProgressDialog mProgress;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order matters here: the title view must be inflated before the language branch sets its
     * text. setContentView must run before init() and findViewById(R.id.adView), because both look
     * views up in that layout.
     */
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
        prefs = getSharedPreferences("MyPrefsFile",
                Activity.MODE_PRIVATE);

        // When KH-EN was never stored, getInt returns 0 and the Khmer title is shown; a stored 1
        // also gives Khmer, and a stored 2 gives English.
        checklangaugeNumber = prefs.getInt("KH-EN", 0);//0 is default value.
        if (checklangaugeNumber != 2) {// 2 is en
            customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_19)));
        }else
        {
            customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_19_en)));
        }
        getSupportActionBar().setCustomView(customTitle);
        setContentView(R.layout.activity_result_time_date_of_birth);

        init();

        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd has been called; only onAdLoaded acts, and the
        // other callbacks are empty.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                showbannerad();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        
    }
    /**
     * Builds an AdView with the standard banner size and the ad unit id from string resources, and
     * stores it in mAdView in place of the layout's view.
     */
    private void showbannerad() {
        mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(getString(R.string.adUnitid));

    }
    /**
     * Reads the "day" and "meaning" extras from the starting intent and shows them through
     * KhmerRender, day in txtname and meaning in txtresult. Must run after setContentView, since
     * it finds the views by id.
     */
    public void init(){
        Intent intent = getIntent();
        resultmeaning = intent.getStringExtra("meaning");
        resultDayofBirth = intent.getStringExtra("day");
        intent.getIntExtra("num",0);

        TextView tvName = (TextView) findViewById(R.id.txtname);
        ImageView myImage = (ImageView) findViewById(R.id.photo);
        tvName.setText(new KhmerRender().renderKhmer(resultDayofBirth));
        TextView tvResult = (TextView) findViewById(R.id.txtresult);
        tvResult.setText(new KhmerRender().renderKhmer(resultmeaning));


    }
    /**
     * The action-bar up arrow arrives as android.R.id.home and is sent to onBackPressed, so both
     * exits behave alike; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if(id == android.R.id.home){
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
