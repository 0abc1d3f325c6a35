/*
 * Reads a name typed into a field, turns it into a single-digit number, opens a result screen with
 * that number and the name, and saves the pair to a database. onCreateView builds both database
 * helpers and reads the language setting once, then fills the labels with init and wires the
 * buttons with initObjectListener before loading the banner. A fortune tap resets the shared
 * number field, computes it with naPoleon and branches on the language setting: the value 2 uses
 * the English screen, extras and helper, and any other value uses the rest. A total of zero only
 * shows a toast.
 */
package com.valvirel.pager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.khfortuneallinone.ResultNameGuess;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.SharedPreferenceSave;
import com.valvirel.objects.TypefaceSpanToast;
import com.valvirel.resulten.ResultNameGuessEn;
import com.valvirel.sqlite.NameGuessDatabaseHelper;
import com.valvirel.sqlite.NameGuessEnglishDatabaseHelper;

public class GuessName extends Fragment {
    Activity activity;
    // Declare View Object
    private View view;
    private MyTextView tvIntro;
    private MyTextView tvInputNamePlease;
    private EditText editInputName;
    private MyTextView customTitle;
    private Button btnForTune;
    private String name;
    /**
     * Running total written by naPoleon, which adds onto it, so it has to be zeroed before each
     * computation.
     */
    private int number;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private String nameInput;
    //Calling Database Helper Class
    private NameGuessDatabaseHelper databaseHelper;
    /**
     * Language setting: 2 selects the English strings, result screen and database helper, and any
     * other value selects the other set.
     */
    private int checklangaugeNumber;
    private NameGuessEnglishDatabaseHelper nameGuessEnglishDatabaseHelper;
    private ImageView imageClear;

    // AdMob Banner Ad
    private AdView mAdView;
    // AdMob Full Screen Interstitial Ad
    private InterstitialAd mInterstitialAd;

    //Shared Preference Data
    private SharedPreferenceSave sharedPreferenceSave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_name, container, false);
        activity = getActivity();
        //calling database helper class
        databaseHelper = new NameGuessDatabaseHelper(activity);
        nameGuessEnglishDatabaseHelper = new NameGuessEnglishDatabaseHelper(activity);
        //Shared Preferenece Data
        sharedPreferenceSave = new SharedPreferenceSave();
        //get prefs app language
        prefs = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Read only here, so a change to the setting shows only once the view is created again; a
        // missing key gives 0, which takes the non-English branches.
        checklangaugeNumber = prefs.getInt("KH-EN", 0);

        // init must run before initObjectListener, which sets listeners on the views that init
        // looks up.
        init();
        initObjectListener();

        // Init AdMob Banner Ads
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner comes from the inflated layout and is loaded with a default request; of the
        // listener callbacks only onAdLoaded does anything.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showbannerad();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
        return view;
    }

    private void showbannerad() {
        mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.adUnitid));
    }

    /**
     * Needs view to be set by onCreateView, since every lookup goes through it; then fills the
     * intro and prompt from the string set chosen by the language setting.
     */
    public void init() {
        editInputName = (EditText) view.findViewById(R.id.editname);
        tvIntro = (MyTextView) view.findViewById(R.id.txtintro);
        tvInputNamePlease = (MyTextView) view.findViewById(R.id.tvinputname);
        btnForTune = (Button) view.findViewById(R.id.btn_fortune);
        imageClear = (ImageView) view.findViewById(R.id.imageclear);

        // Both branches pass their text through renderKhmer; only the non-English intro gets the
        // extra suffix.
        if (checklangaugeNumber != 2) {
            KhmerRender khmerRender = new KhmerRender();
            tvIntro.setText(khmerRender.renderKhmer(getString(R.string.fortune_intro)) + "(Example Studio)");
            tvInputNamePlease.setText(khmerRender.renderKhmer(getString(R.string.input_yourname_please)));

        } else {
            KhmerRender khmerRender = new KhmerRender();
            tvIntro.setText(khmerRender.renderKhmer(getString(R.string.fortune_intro_en)));
            tvInputNamePlease.setText(khmerRender.renderKhmer(getString(R.string.input_yourname_please_en)));
        }
    }

    /**
     * Both listeners work on fields shared with onCreateView and naPoleon: the language setting,
     * the input field, and the name and number of the current tap.
     */
    public void initObjectListener() {
        btnForTune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset first, because naPoleon adds to this field; without it a second tap would
                // start from the previous result.
                number = 0;
                name = editInputName.getText().toString();
                // Upper case matters for the letter values: 'a' is 97, giving 97 − 64 = 33 and 33
                // % 9 = 6, while 'A' gives 1.
                name = name.toUpperCase();
                naPoleon();
                nameInput = editInputName.toString().trim();
                // Zero remains only when no character counted, e.g. an empty field or one holding
                // only digits and spaces; any counted character leaves a total from 1 to 9.
                if (number == 0) {
                    // The toast shows the name prompt in the current language, drawn in the
                    // DroidSans asset font through a span over its whole length.
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DroidSans.ttf");
                    KhmerRender khmerRender = new KhmerRender();
                    SpannableString spannableString = new SpannableString(khmerRender.renderKhmer(
                            getString(checklangaugeNumber != 2 ? R.string.input_yourname_please : R.string.input_yourname_please_en)));
                    spannableString.setSpan(new TypefaceSpanToast(typeface), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Toast.makeText(view.getContext(), spannableString, Toast.LENGTH_SHORT).show();
                } else {

                    if (checklangaugeNumber != 2) {
                        // The two result screens take differently named extras: resultnumber and
                        // resultname here, resultnumberEn and resultnameEn for the English one.
                        Intent i = new Intent(view.getContext(), ResultNameGuess.class);
                        //passing to result page
                        i.putExtra("resultnumber", number);
                        i.putExtra("resultname", name);
                        startActivity(i);
                        // Sets the scale animation for the activity just started; it takes effect
                        // because it is called right after startActivity.
                        activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
                    } else {
                        Intent i = new Intent(view.getContext(), ResultNameGuessEn.class);
                        //passing to result page
                        i.putExtra("resultnumberEn", number);
                        i.putExtra("resultnameEn", name);
                        startActivity(i);
                        activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
                    }

                    //attached database here
                    if (checklangaugeNumber != 2) {
                        // The number is stored as text next to the upper-cased name;
                        // GuessNameUse2Guess and GuessNameEnglishUse2Guess read these rows back
                        // through getAllData of the same helper classes.
                        String guessnumber = String.valueOf(number);
                        //Insert Data into SQLite database
                        databaseHelper.insertData(name, guessnumber);
                    } else {
                        String guessnumber = String.valueOf(number);
                        //Insert Data into SQLite database
                        nameGuessEnglishDatabaseHelper.insertData(name, guessnumber);
                    }

                }

            }
        });

        imageClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, the next fortune tap gives zero and so shows the prompt toast.
                editInputName.setText("");
                editInputName.setFocusable(true);
            }
        });
    }

    // Sums letter values (A=1 .. wrapping at 9) and reduces the total to a single digit
    private void naPoleon() {
        for (int i = 0; i < name.length(); i++) {
            // Offset from '@' (64), so 'A' = 1 up to 'Z' = 26; e.g. 'N' = 14 becomes 14 % 9 = 5,
            // while 'I' = 9 and 'R' = 18 take the else branch and become 9.
            int letterValue = name.charAt(i) - 64;
            if (letterValue % 9 != 0) letterValue = letterValue % 9;
            else if (letterValue > 0) letterValue = 9;
            // Characters up to '@', such as digits and spaces, give values of zero or less and are
            // skipped. Any character above 'Z', including non-Latin letters, still counts.
            if (letterValue > 0)
                number = number + letterValue;
        }

        // Folds the digits until one is left: e.g. "ANNA" sums to 1 + 5 + 5 + 1 = 12, then 2 + 1 =
        // 3; a total of 47 gives 7 + 4 = 11, then 1 + 1 = 2.
        while (number >= 10) {
            number = number % 10 + number / 10;
        }
    }
}
