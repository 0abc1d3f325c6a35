/*
 * Shows the English list of fortune entries with a banner ad, an action-bar menu, and a Back-key
 * flow that asks for a store rating before closing. onCreate styles the action bar, loads the
 * layout and reads two rating flags from the shared preferences file. It then starts an AsyncTask
 * that reads the string arrays and builds the list adapter off the UI thread, attaching it when
 * done. The menu, the rating dialog and SplashScreen all use the same preferences file;
 * SplashScreen turns the dialog back on after several launches. Flags read in onCreate are not
 * refreshed while the activity lives.
 */
package com.valvirel.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.valvirel.adapter.EnglishAllFortuneAdapter;
import com.valvirel.khfortuneallinone.LanguageActivity;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;

public class MainEnglishActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Read from resources in init() on the background thread, and passed together with txtWord to
     * the adapter constructor.
     */
    private String[] txtimagesShow;
    private String[] txtWord;
    /**
     * Assigned in doInBackground and read in onPostExecute. AsyncTask runs these in that order, so
     * the UI thread sees the assigned value.
     */
    private EnglishAllFortuneAdapter fortuneAdapter;
    private AdView mAdView;
    private MyTextView customTitle;
    private SharedPreferences prefs;
    /**
     * Read once in onCreate with a default of true. Later writes from the menu or dialog go only
     * to preferences, so these keep their loaded values until the activity is created again. Both
     * true means the user has neither rated nor chosen Later.
     */
    private boolean booleanRateApp, booleanLater;
    private AlertDialog.Builder alertDialog;
    private InterstitialAd mInterstitialAd;
    private ProgressBar progressBar;
    private SharedPreferenceSave sharedPreferenceSave;
    /**
     * One editor over the preferences file, reused by the rate menu item and both dialog buttons.
     * Each write is followed by commit(), which saves synchronously before the next step runs.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast below requires the action_bar_pink resource to be a bitmap drawable; any other
        // drawable type throws ClassCastException at startup.
        Drawable background = getResources().getDrawable(R.drawable.action_bar_pink);
        getSupportActionBar().setBackgroundDrawable((BitmapDrawable) background);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        LayoutInflater inflater = LayoutInflater.from(MainEnglishActivity.this);
        // Inflated with no parent, so the root of actionbar_layout_text must itself be a
        // MyTextView or the cast fails. It replaces the default title, which is hidden above.
        customTitle = (MyTextView) inflater.inflate(R.layout.actionbar_layout_text, null);
        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.app_name)));
        getSupportActionBar().setCustomView(customTitle);

        // Must come before initData(), because onPreExecute and init() look up views by id in this
        // layout and would get null without it.
        setContentView(R.layout.activity_main);
        sharedPreferenceSave = new SharedPreferenceSave();
        // With nothing stored yet, both keys default to true. On a first launch this counts as not
        // rated and not postponed, so Back shows the rating dialog.
        prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        booleanRateApp = prefs.getBoolean("brateapp",true);
        booleanLater = prefs.getBoolean("blater",true);
        editor = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
        initData();

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
                // Code to be executed when the user clicks on an ad.
            }

        });
    }

    private void showbannerad() {
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.adUnitid));
    }

    /**
     * Runs on the AsyncTask worker thread. It only reads resources and looks up the list view, and
     * leaves every view change to onPostExecute.
     */
    private void init(){

        txtimagesShow = getResources().getStringArray(R.array.khmerfortune_imageshow_en);
        txtWord = getResources().getStringArray(R.array.khmerfortune_title_en);
        listView = findViewById(R.id.listview_khmerfortunetitle);

    }
    private void initData() {
        // onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker.
        // The progress bar stays visible until the adapter is attached.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                progressBar = findViewById(R.id.progressBar);
            }

            @Override
            protected void onPostExecute(Void result) {
                // Both listView and fortuneAdapter were assigned in doInBackground, so this step
                // depends on init() having run first.
                listView.setAdapter(fortuneAdapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Void... params) {

                init();

                fortuneAdapter = new EnglishAllFortuneAdapter(MainEnglishActivity.this, 0, txtWord, txtimagesShow);

                return null;
            }
        }.execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returns to language selection. CLEAR_TOP removes activities above an existing
            // LanguageActivity in the task, and finish() closes this screen so Back does not come
            // back to it.
            case R.id.action_language:
                Intent intent = new Intent(MainEnglishActivity.this, LanguageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
                finish();
                return true;

            case R.id.action_rate:
                // The flag is committed before the store is opened, so it stays false even when no
                // app can open the link and the toast is shown instead. The booleanRateApp field
                // is not updated here.
                editor.putBoolean("brateapp", false);
                editor.commit();
                final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.valvirel.khfortuneallinone");
                Intent intentrate = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intentrate);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                return true;

            case R.id.action_share:
                // Plain-text share with a subject and the store link as the body. The chooser lets
                // the user pick the target app, and a failure to launch is silently ignored.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Kh-Fortune All In One");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.valvirel.khfortuneallinone");
                try {
                    startActivity(Intent.createChooser(sharingIntent, "Share to"));
                } catch (ActivityNotFoundException ex) {

                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Set by the first Back press when the rating dialog is skipped. Nothing resets it, so the
     * next Back press, however much later, exits.
     */
    boolean backPressedOnce = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If either flag is false, the user has already rated or postponed, so closing takes two
        // Back presses. With both flags true, the rating dialog is shown and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressedOnce) {
                exitApp();
                return true;
            } else {
                if (!booleanRateApp || !booleanLater) {
                    Toast.makeText(MainEnglishActivity.this, R.string.click_again_to_close_en, Toast.LENGTH_SHORT).show();
                    backPressedOnce = true;
                    return true;
                } else {
                    ratedialog();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish() alone would only close this activity; killing the process ends the whole app at
     * once.
     */
    private void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Neither button updates booleanRateApp or booleanLater. After Rate, or after dismissing the
     * dialog, the next Back press therefore shows it again.
     */
    private void ratedialog() {
        alertDialog = new AlertDialog.Builder(MainEnglishActivity.this);
        alertDialog.setTitle(R.string.rating_title_en);
        alertDialog.setMessage(R.string.rating_des_en);
        alertDialog.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Rate stores brateapp as false and opens the store, but leaves this activity
                // open.
                editor.putBoolean("brateapp", false);
                editor.commit();
                final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.valvirel.khfortuneallinone");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Later stores blater as false, which makes SplashScreen start counting launches;
                // on the fifth counted launch it sets blater back to true and the dialog returns.
                // The app then closes the same way exitApp does.
                editor.putBoolean("blater", false);
                editor.commit();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        alertDialog.show();
    }
}
