/*
 * Turns a typed phone number into a fortune: the number's remainder by 80 picks one entry from
 * three parallel string arrays holding a title, a meaning and a drawable name. onCreateView
 * creates the database helper, then init loads the arrays, looks up the views and sets the
 * placeholder texts and image, and initObjectListener wires both buttons. A tap with six or more
 * characters shows the chosen entry, saves it through PhoneNumberDatabaseHelper and hides the
 * keyboard; a shorter input only raises a toast. The clear button puts the field, texts and image
 * back to their starting state.
 */
package com.valvirel.pager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;
import com.valvirel.objects.TypefaceSpanToast;
import com.valvirel.sqlite.PhoneNumberDatabaseHelper;

public class GuessPhoneNumber extends Fragment {
    

    Activity activity;
    private View view;
    /**
     * Text read from the field on the last tap; showresultImage saves it, so it must be set before
     * that call.
     */
    private String numberconvert;
    private EditText editInputPhoneNumber;
    private TextView tvInputNamePlease;
    private Button btnForTune;
    /**
     * Remainder by 80, so always 0 to 79, used as the index into the three arrays.
     */
    private int resultfinal;

    private PhoneNumberDatabaseHelper databaseHelper;

    /**
     * Parallel arrays read with one shared index; each needs at least 80 entries in matching
     * order, as the index runs from 0 to 79.
     */
    private String[] txtphonenum;
    private String[] txtphonenummeaning;
    private String[] picphoneguess;
    private MyTextView txtnumber;
    private MyTextView txtresult;
    private MyTextView txtresultmeaning;
    private ImageView imagshow;
    private ImageView imageclear;

    // AdMob Banner Ad
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.guessphonenumber, container, false);
        activity = getActivity();
        databaseHelper = new PhoneNumberDatabaseHelper(activity);
        // init before initObjectListener, which sets listeners on btnForTune and imageclear that
        // init looks up.
        init();
        initObjectListener();

        // Init AdMob Banner Ads
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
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
     * Uses getResources and the inflated view, so it can run only after inflation in onCreateView.
     */
    public void init() {
        //getting phone array
        txtphonenum = getResources().getStringArray(R.array.phone_number_guess);
        txtphonenummeaning = getResources().getStringArray(R.array.phone_number_guess_meaning);
        picphoneguess = getResources().getStringArray(R.array.phone_number_guess_image);

        editInputPhoneNumber = (EditText) view.findViewById(R.id.editnumber);
        tvInputNamePlease = (TextView) view.findViewById(R.id.tvinputname);
        btnForTune = (Button) view.findViewById(R.id.btn_fortune_phone);
        tvInputNamePlease.setText(new KhmerRender().renderKhmer(getString(R.string.example_phone_number)));

        txtresult = (MyTextView) view.findViewById(R.id.tvresult);
        txtnumber = (MyTextView) view.findViewById(R.id.tvnumber);
        txtresultmeaning = (MyTextView) view.findViewById(R.id.tvresultmeaning);
        imagshow = (ImageView) view.findViewById(R.id.imageshow);
        imageclear = (ImageView) view.findViewById(R.id.imageclear);

        KhmerRender khmerRender = new KhmerRender();
        // The heading reads as the result title in parentheses, the same form showresultImage
        // later uses for an entry's title.
        String title = "(" + khmerRender.renderKhmer(getString(R.string.phone_guess_result));
        txtresult.setText(khmerRender.renderKhmer(title) + ")");
        txtnumber.setText(khmerRender.renderKhmer(khmerRender.renderKhmer(getString(R.string.input_phone_guess_title))));
        //full phone number
        imagshow.setBackgroundResource(R.drawable.ic_guess_phone_number);
    }

    public void initObjectListener() {
        // A tap of six or more characters runs: remainder by 80, showresultImage with it, the
        // number shown after "(XXX) ", then hideSoftKeyboard. A long holds any 18-digit number,
        // and casting the remainder to int loses nothing, as it is below 80.
        btnForTune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //passing phoneNumber number after click button
                numberconvert = editInputPhoneNumber.getText().toString();
                // Only the length is checked. Long.parseLong below throws NumberFormatException
                // for non-digit characters (the field takes digits only), and nothing here catches
                // it.
                if (numberconvert.length() < 6) {
                    // The toast repeats the input title, drawn in the DroidSans asset font through
                    // a span over its whole length.
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DroidSans.ttf");
                    KhmerRender khmerRender = new KhmerRender();
                    SpannableString spannableString = new SpannableString(khmerRender.renderKhmer(getString(R.string.input_phone_guess_title)));
                    spannableString.setSpan(new TypefaceSpanToast(typeface), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Toast.makeText(view.getContext(), spannableString, Toast.LENGTH_SHORT).show();
                } else {
                    // The remainder of the number divided by 80, e.g. 123456 − 80 × 1543 = 16.
                    resultfinal = (int) (Long.parseLong(numberconvert) % 80);

                    //go to get image and value
                    showresultImage(resultfinal);
                    //showing value to text view
                    txtnumber.setText("(XXX) " + numberconvert);
                    //hidden keybroad after click show result
                    hideSoftKeyboard();
                }

            }
        });

        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores what init set and empties the meaning; the placeholder now goes in as
                // the image rather than the background.
                editInputPhoneNumber.setText("");
                editInputPhoneNumber.setFocusable(true);
                txtresultmeaning.setText("");
                txtresult.setText(new KhmerRender().renderKhmer("(" + new KhmerRender().renderKhmer(getString(R.string.phone_guess_result))) + ")");
                txtnumber.setText(new KhmerRender().renderKhmer(new KhmerRender().renderKhmer(getString(R.string.input_phone_guess_title))));
                imagshow.setImageResource(R.drawable.ic_guess_phone_number);
            }
        });
    }

    //hidden soft keyboard function
    private void hideSoftKeyboard() {

        // Acts only while an EditText holds focus; the phone field's token is passed, as it is in
        // the same window as the focused view.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus() instanceof EditText) {

            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(editInputPhoneNumber.getWindowToken(), 0);

        }

    }

    /**
     * Expects an index from 0 to 79 from the click handler; it fills the title in parentheses and
     * the meaning, shows the drawable named at the same index, then saves the entry.
     */
    private void showresultImage(int result) {
        txtresult.setText(new KhmerRender().renderKhmer("(" + txtphonenum[result]) + ")");

        txtresultmeaning.setText(new KhmerRender().renderKhmer(txtphonenummeaning[result]));
        //getting full phone picture
        imagshow.setImageResource(getImageId(view.getContext(), picphoneguess[result]));
        //Insert to database
        // Stores the image name, the entered number, and the rendered title and meaning; the last
        // column is always null here.
        databaseHelper.insertData(picphoneguess[result], numberconvert, new KhmerRender().renderKhmer(txtphonenum[result]),
                new KhmerRender().renderKhmer(txtphonenummeaning[result]), null);
    }

    //getting drawable image from res folder by String
    public static int getImageId(Context context, String imageName) {
        // Resolves a name from phone_number_guess_image in this app's package; getIdentifier
        // returns 0 when no drawable has that name.
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
}
