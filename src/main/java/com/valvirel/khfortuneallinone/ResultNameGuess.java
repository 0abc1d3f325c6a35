/*
 * Shows a name fortune for a person type number from 1 to 9, which the caller sends with the name
 * it came from. The user switches between five categories with radio buttons. onCreate sets the
 * title and layout; init() reads the extras, fills the number and name labels, checks Character
 * and loads its text; initObjectListener() then wires every button to onClick. Each load opens an
 * asset named from the category and the number, such as "love_3", into inputStreamData, and
 * loadDataFromAsset() reads it into the result view and closes it. A banner ad is appended to
 * layout_result.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements View.OnClickListener so that one onClick serves all five category buttons; it tells
 * them apart by comparing the clicked view with the stored button fields.
 */
public class ResultNameGuess extends AppCompatActivity implements View.OnClickListener {
    private TextView tvResult;
    /**
     * Passes a stream from the code that opens an asset to loadDataFromAsset(); each open replaces
     * it, and the loader closes it after reading.
     */
    private InputStream inputStreamData;
    private String resultName;
    /**
     * Person type number from the "resultnumber" extra, set once in init() and reused by every
     * later click. Values 1 to 9 pick an asset; any other value, including 0 when the extra is
     * missing, opens nothing and leaves the result text as it was.
     */
    private int resultNumber;
    private TextView tvNumber;
    private TextView tvname;
    /**
     * Group holding the five category buttons; here only clear() uses it.
     */
    private RadioGroup rdGroup = null;
    private RadioButton rdCharacter;
    private RadioButton rdAttitude;
    private RadioButton rdLove;
    private RadioButton rdWork;
    private RadioButton rdWealth;
    /**
     * Checked for null before each category load in onClick; while it is null, the please_input
     * prompt is written to tvResult first and then replaced by the asset text if the number is in
     * range.
     */
    private String name;


    private MyTextView customTitle;
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view created in code and attached in showbannerad(); it is not looked up from the
     * layout.
     */
    private AdView mAdView;

    /**
     * setContentView must come before init() and showbannerad(), because both look up views in
     * activity_result_name. init() must come before initObjectListener(), because the listeners
     * are set on button fields that init() fills.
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
        // The title always uses the guess_1 string; no language preference is read on this screen.
        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_1)));
        getSupportActionBar().setCustomView(customTitle);
        setContentView(R.layout.activity_result_name);

        init();
        initObjectListener();

        showbannerad();


    }

    /**
     * Size and unit id are set before loadAd, as the Mobile Ads SDK needs both before a request.
     * addView appends the banner as the last child of layout_result, which must be a LinearLayout
     * for the cast to succeed.
     */
    private void showbannerad() {
        mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(getString(R.string.adUnitid));
        ((LinearLayout) findViewById(R.id.layout_result)).addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The up arrow (android.R.id.home) is routed to onBackPressed so it leaves the screen the same
     * way as the back key; other items use the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds every view field, reads the two extras, fills the labels, then shows the Character
     * text. It needs setContentView to have run, and it must come before initObjectListener()
     * because that method uses the button fields set here.
     */
    public void init() {
        tvResult = (TextView) findViewById(R.id.txtresult);
        tvNumber = (TextView) findViewById(R.id.txtnumber);
        tvname = (TextView) findViewById(R.id.txtname);
        rdGroup = (RadioGroup) findViewById(R.id.rad_fortune_group);
        rdCharacter = (RadioButton) findViewById(R.id.btn_character);
        rdAttitude = (RadioButton) findViewById(R.id.btn_attitude);
        rdLove = (RadioButton) findViewById(R.id.btn_love);
        rdWork = (RadioButton) findViewById(R.id.btn_work);
        rdWealth = (RadioButton) findViewById(R.id.btn_wealth);
        Intent intent = getIntent();
        // 0 is used when the caller sent no number; the label then ends in 0 and no character
        // asset is loaded.
        resultNumber = intent.getIntExtra("resultnumber", 0);
        // The label is the type_ofperson string with the number appended, e.g. number 7 gives that
        // text followed by "7", and the result then passes through KhmerRender.
        tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.type_ofperson) + resultNumber));
        resultName = intent.getStringExtra("resultname");
        // The name is shown inside brackets, e.g. "X" becomes "( X )"; a missing extra gives "(
        // null )" through string concatenation.
        tvname.setText(new KhmerRender().renderKhmer("( " + resultName + " )"));

        // setChecked only marks the button and does not call onClick, and the listeners are not
        // attached yet, so the Character text is loaded explicitly by the call that follows.
        rdCharacter.setChecked(true);
        //show character result
        showCharacterFirst(resultNumber);


    }

    //load fortune text from the current asset stream into the result view
    public void loadDataFromAsset() {
        // Allocates a buffer of available() bytes, fills it with one read call, closes the stream,
        // and decodes the bytes with the platform default charset before KhmerRender. An
        // IOException is swallowed and tvResult keeps its earlier text. Callers must assign
        // inputStreamData just before calling, because this method uses whatever stream the field
        // holds at that moment.
        byte[] data = null;
        try {
            data = new byte[inputStreamData.available()];
            inputStreamData.read(data);
            inputStreamData.close();
            tvResult.setText(new KhmerRender().renderKhmer(new String(data)));
        } catch (IOException e) {
        }
    }

    /**
     * Uses the same number-to-asset mapping as the Character branch of onClick, so opening the
     * screen and tapping Character show the same text; a change to one needs the same change in
     * the other. For example, numper 5 opens "character_5", while a numper outside 1 to 9 opens
     * nothing.
     */
    public void showCharacterFirst(int numper) {
        // These are separate ifs, not else-if, but at most one can match because numper holds a
        // single value.
        if (numper == 1) {
            //show character result
            try {
                // Asset names are plain file names at the root of assets, with no extension; open
                // throws IOException when the name is absent.
                inputStreamData = getAssets().open("character_1");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 2) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_2");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 3) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_3");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 4) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_4");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 5) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_5");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 6) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_6");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 7) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_7");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 8) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
        if (numper == 9) {
            //show character result
            try {
                inputStreamData = getAssets().open("character_9");
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadDataFromAsset();
        }
    }


    /**
     * The cast holds because initObjectListener() registers this listener only on the five radio
     * buttons. Branches compare by reference against the stored fields, so each tap runs exactly
     * one category block.
     */
    @Override
    public void onClick(View v) {

        final RadioButton checkbutton = (RadioButton) v;

        // Character category, e.g. resultNumber 2 opens "character_2"; the result is the same text
        // showCharacterFirst gives on entry.
        if (checkbutton == rdCharacter) {
            // The prompt is written before the number is checked, so with an out-of-range number
            // the prompt stays as the shown result.
            if (name == null) {
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
            }
            //show character result
            if (resultNumber == 1) {
                //show character result
                try {
                    // Each tap opens the asset again instead of reusing a stream, because
                    // loadDataFromAsset() closes the stream after one read.
                    inputStreamData = getAssets().open("character_1");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 2) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 3) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 4) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_4");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 5) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_5");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 6) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_6");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 7) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_7");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 8) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 9) {
                //show character result
                try {
                    inputStreamData = getAssets().open("character_9");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }

        }
        // Attitude category, e.g. resultNumber 6 opens "attitude_6"; same null-name prompt and
        // number mapping as Character.
        if (checkbutton == rdAttitude) {
            if (name == null) {
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
            }
            //show attitude result
            if (resultNumber == 1) {
                //show attitude result
                try {
                    // A new stream replaces the closed one from the previous load before
                    // loadDataFromAsset() reads it.
                    inputStreamData = getAssets().open("attitude_1");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 2) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 3) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 4) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_4");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 5) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_5");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 6) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_6");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 7) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_7");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 8) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 9) {
                //show attitude result
                try {
                    inputStreamData = getAssets().open("attitude_9");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }

        }
        // Love category, e.g. resultNumber 3 opens "love_3"; tapping the same button twice simply
        // reloads the same file.
        if (checkbutton == rdLove) {
            if (name == null) {
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
            }
            //show love result
            if (resultNumber == 1) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_1");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 2) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 3) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 4) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_4");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 5) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_5");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 6) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_6");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 7) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_7");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 8) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 9) {
                //show love result
                try {
                    inputStreamData = getAssets().open("love_9");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }

        }
        // Work category, e.g. resultNumber 9 opens "work_9"; numbers outside 1 to 9 leave only the
        // prompt or the previous text.
        if (checkbutton == rdWork) {
            if (name == null) {
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
            }
            //show work result
            if (resultNumber == 1) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_1");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 2) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 3) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 4) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_4");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 5) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_5");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 6) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_6");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 7) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_7");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 8) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 9) {
                //show work result
                try {
                    inputStreamData = getAssets().open("work_9");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }

        }
        // Wealth category, e.g. resultNumber 1 opens "wealth_1"; it is the last of the five
        // blocks, and a view matching none of them changes nothing.
        if (checkbutton == rdWealth) {
            if (name == null) {
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
            }
            //show wealth result
            if (resultNumber == 1) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_1");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 2) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 3) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 4) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_4");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 5) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_5");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 6) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_6");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 7) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_7");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 8) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (resultNumber == 9) {
                //show wealth result
                try {
                    inputStreamData = getAssets().open("wealth_9");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }

        }

    }

    /**
     * One listener serves all five buttons; onClick works out which one was tapped by reference,
     * so any new category button needs a matching branch there.
     */
    public void initObjectListener() {
        rdCharacter.setOnClickListener(this);
        rdAttitude.setOnClickListener(this);
        rdLove.setOnClickListener(this);
        rdWork.setOnClickListener(this);
        rdWealth.setOnClickListener(this);
    }

    /**
     * clearCheck unchecks every button in rad_fortune_group but does not touch tvResult, so the
     * last loaded category text stays on screen.
     */
    public void clear(View view) {
        rdGroup.clearCheck();
    }

    /**
     * super.onBackPressed followed by finish closes this screen and returns to the one that
     * started it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
