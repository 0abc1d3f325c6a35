/*
 * Shows the Khmer list of fortune entries with the same layout, menu, banner ad and rating flow as
 * MainEnglishActivity, but loads Khmer arrays, uses a Khmer adapter and renders text differently.
 * The title, the close toast and the rating dialog text pass through KhmerRender.renderKhmer. The
 * toast and dialog text also get a font span built from a bundled asset. onCreate reads the two
 * rating flags from the shared preferences file, then loads the list with an AsyncTask. Exiting
 * here finishes the activity without ending the process.
 */
package com.valvirel.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.valvirel.adapter.KhmerAllFortuneAdapter;
import com.valvirel.khfortuneallinone.LanguageActivity;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;
import com.valvirel.objects.TypefaceSpanToast;

public class MainKhmerActivity extends AppCompatActivity {

    private ListView listView;
    private String[] txtimagesShow;
    private String[] txtWord;
    /**
     * Built on the AsyncTask worker from the Khmer arrays and attached to the list in
     * onPostExecute on the UI thread.
     */
    private KhmerAllFortuneAdapter fortuneAdapter;
    private EnglishAllFortuneAdapter englishAllFortuneAdapter;
    private AdView mAdView;
    private MyTextView customTitle;
    private SharedPreferences prefs;
    /**
     * Loaded once in onCreate with a default of true. Menu and dialog writes change only the
     * stored values, so these fields keep steering onKeyDown until the activity is recreated.
     */
    private boolean booleanRateApp, booleanLater;
    private AlertDialog.Builder alertDialog;
    private InterstitialAd mInterstitialAd;
    private ProgressBar progressBar;
    private SharedPreferenceSave sharedPreferenceSave;
    /**
     * Shared by the rate menu item and both dialog buttons. Every put is followed by commit(), so
     * the value is on disk before the store opens or the activity finishes.
     */
    SharedPreferences.Editor editor;
    private int checklangaugeNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires action_bar_pink to be a bitmap drawable; any other drawable type
        // throws ClassCastException here.
        Drawable background = getResources().getDrawable(R.drawable.action_bar_pink);
        getSupportActionBar().setBackgroundDrawable((BitmapDrawable) background);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The title view goes into the action bar, not into activity_main, so it can be built
        // before setContentView. The layout root must be a MyTextView or the cast throws.
        customTitle = (MyTextView) LayoutInflater.from(MainKhmerActivity.this).inflate(R.layout.actionbar_layout_text, null);
        sharedPreferenceSave = new SharedPreferenceSave();
        prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        booleanRateApp = prefs.getBoolean("brateapp",true);
        booleanLater = prefs.getBoolean("blater",true);
        editor = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
        // Uses app_khmer_name passed through KhmerRender, where the English screen uses app_name.
        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.app_khmer_name)));
        getSupportActionBar().setCustomView(customTitle);
        // Has to run before initData(), because the progress bar and list view are looked up by id
        // in this layout.
        setContentView(R.layout.activity_main);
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
     * Runs on the worker thread. It reads the Khmer title and image arrays and looks up the list
     * view; views are changed only after the task returns to the UI thread.
     */
    private void init(){

        txtimagesShow = getResources().getStringArray(R.array.khmerfortune_imageshow);
        txtWord = getResources().getStringArray(R.array.khmerfortune_title);
        listView = (ListView) findViewById(R.id.listview_khmerfortunetitle);

    }
    private void initData() {
        // The progress bar is looked up before the background work starts and hidden only after
        // the adapter is set, so it covers the whole load.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                progressBar = findViewById(R.id.progressBar);
            }

            @Override
            protected void onPostExecute(Void result) {
                // Relies on init() having assigned listView inside doInBackground, which always
                // runs before this callback.
                listView.setAdapter(fortuneAdapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Void... params) {

                init();

                fortuneAdapter = new KhmerAllFortuneAdapter(MainKhmerActivity.this, 0, txtWord, txtimagesShow);

                return null;
            }
        }.execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens language selection with CLEAR_TOP, which removes activities above an existing
            // LanguageActivity in the task. finish() keeps this screen out of the back stack.
            case R.id.action_language:
                Intent intent = new Intent(MainKhmerActivity.this, LanguageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
                finish();

                return true;

            case R.id.action_rate:
                // brateapp is committed as false before the launch is tried, so a failed launch,
                // reported by the toast, still counts as rated in preferences.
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
                // The subject and the store link go out as plain text through a chooser. If no
                // target can be started, the exception is swallowed and nothing is shown.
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
     * Set by the first Back press when the rating dialog is skipped. It is never cleared, so any
     * later Back press exits.
     */
    boolean backPressedOnce = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With both flags true, the rating dialog is shown and the key is consumed. Otherwise
        // the first press only shows the "click again" toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressedOnce) {
                exitApp();
                return true;
            } else {
                if (!booleanRateApp || !booleanLater) {
                    // The font is loaded from the DroidSans.ttf asset on every such press. The
                    // span covers the whole rendered string, from 0 to its length.
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing if text is added at
                    // either end.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "DroidSans.ttf");
                    KhmerRender khRender = new KhmerRender();
                    SpannableString ssCloseMessage = new SpannableString(khRender.renderKhmer(getString(R.string.click_again_to_close)));
                    ssCloseMessage.setSpan(new TypefaceSpanToast(tf), 0, ssCloseMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Toast.makeText(MainKhmerActivity.this, ssCloseMessage, Toast.LENGTH_SHORT).show();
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
     * Only finishes this activity. Unlike MainEnglishActivity, the process is not killed, so it
     * keeps running after this screen closes.
     */
    private void exitApp() {
        finish();

    }

    /**
     * Title and message get the same rendering and full-length font span as the close toast. The
     * Rate and Later labels are plain literals without the span.
     */
    private void ratedialog() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "DroidSans.ttf");
        KhmerRender khRender = new KhmerRender();
        SpannableString ssrating_title = new SpannableString(khRender.renderKhmer(getString(R.string.rating_title)));
        ssrating_title.setSpan(new TypefaceSpanToast(tf), 0, ssrating_title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ssrating_des = new SpannableString(khRender.renderKhmer(getString(R.string.rating_des)));
        ssrating_des.setSpan(new TypefaceSpanToast(tf), 0, ssrating_des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        alertDialog = new AlertDialog.Builder(MainKhmerActivity.this);
        alertDialog.setTitle(ssrating_title);
        alertDialog.setMessage(ssrating_des);
        alertDialog.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Rate commits brateapp as false and opens the store. Because the booleanRateApp
                // field keeps its value, the next Back press shows this dialog again.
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
                // Later commits blater as false and only finishes the activity. SplashScreen then
                // counts launches and sets blater back to true on the fifth one.
                editor.putBoolean("blater", false);
                editor.commit();
                finish();
            }
        });

        alertDialog.show();
    }
}
