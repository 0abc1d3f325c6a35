/*
 * Shows an English name-reading result: the reading's number and the name arrive as intent extras,
 * and the body text is read from an asset file picked by category and number. onCreate styles the
 * action bar with an inflated title view and sets the layout. init then reads the extras and loads
 * the character text, initObjectListener wires the five category radio buttons to onClick, and a
 * banner ad is added last. Every text load is two steps sharing the inputStreamData field: a
 * branch opens an asset named category_number_en into it, and loadDataFromAsset reads, closes and
 * shows it. Numbers outside 1 to 9 open nothing, so the result view keeps its earlier text.
 */
package com.valvirel.resulten;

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
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Acts as its own click listener for the category radio buttons, so onClick tells them apart by
 * comparing the clicked view with the stored button fields.
 */
public class ResultNameGuessEn extends AppCompatActivity implements View.OnClickListener {

    //variable
    private TextView tvResult, tvNumber, tvname;
    /**
     * Five category choices; onClick compares the clicked view against these references, so they
     * must be the same instances that initObjectListener registered.
     */
    private RadioButton rdCharacter, rdAttitude, rdLove, rdWork, rdWealth;

    /**
     * Reading number from the "resultnumberEn" extra, 0 when absent; in every category only 1 to 9
     * select an asset file.
     */
    private int resultNumber;
    /**
     * resultName is shown in brackets under the number; name is only read by the null checks in
     * onClick, which decide whether the prompt text is written before the asset load.
     */
    private String name, resultName;
    private RadioGroup rdGroup = null;
    /**
     * Handoff between the branches that open an asset and loadDataFromAsset, which reads and then
     * closes it; after a load the field still points at that closed stream, so each load needs a
     * fresh open right before it.
     */
    private InputStream inputStreamData = null;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private MyTextView customTitle;
    /**
     * Order matters here: setContentView must run before init because init looks views up by id,
     * and init must run before initObjectListener because it fills the button fields that get
     * listeners. showbannerad needs the layout_result view from the same layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast needs action_bar_pink to resolve to a bitmap drawable; any other drawable type,
        // such as a shape or vector, throws ClassCastException here.
        BitmapDrawable background = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink);
        // getSupportActionBar() returns null when the activity theme has no action bar, so each
        // call in this block depends on the theme providing one.
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden and custom views are enabled so that the inflated title
        // view set below takes its place.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the action bar takes the view itself; the layout's root
        // must be a MyTextView or the cast fails.
        customTitle = (MyTextView) inflater.inflate(R.layout.actionbar_layout_text, null);
        // The title, like every other string this class shows except the asset text, goes through
        // KhmerRender's renderKhmer before display.
        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_1_en)));
        getSupportActionBar().setCustomView(customTitle);
        setContentView(R.layout.activity_result_name);
        init();
        initObjectListener();
        showbannerad();
    }
    /**
     * Builds a banner view with the standard banner size and the ad unit id from resources, puts
     * it below the result and requests an ad.
     */
    private void showbannerad() {
        mAdView = new AdView(ResultNameGuessEn.this);
        mAdView.setAdSize(AdSize.BANNER);
        // Size and ad unit id must both be set before loadAd is called on the view.
        mAdView.setAdUnitId(getString(R.string.adUnitid));
        ((LinearLayout) findViewById(R.id.layout_result)).addView(mAdView);
        // A new request is built each time; showbannerad runs once per onCreate, so a recreated
        // activity adds and loads a fresh banner.
        mAdView.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled in onCreate. It
        // is routed through onBackPressed so both paths close the screen the same way, and
        // returning true marks the item handled.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    //initiate all components
    public void init() {
        //find id of object
        tvResult = (TextView) findViewById(R.id.txtresult);
        tvNumber = (TextView) findViewById(R.id.txtnumber);
        tvname = (TextView) findViewById(R.id.txtname);
        rdGroup = (RadioGroup) findViewById(R.id.rad_fortune_group);
        rdCharacter = (RadioButton) findViewById(R.id.btn_character);
        rdAttitude = (RadioButton) findViewById(R.id.btn_attitude);
        rdLove = (RadioButton) findViewById(R.id.btn_love);
        rdWork = (RadioButton) findViewById(R.id.btn_work);
        rdWealth = (RadioButton) findViewById(R.id.btn_wealth);

        //get intent extras
        Intent intent = getIntent();
        // A missing extra yields 0, which matches no branch in showCharacterFirst, so the result
        // text stays as the layout defines it while the number line reads the label followed by 0.
        resultNumber = intent.getIntExtra("resultnumberEn", 0);
        // The number is appended straight after the label string; for resultNumber 3 the text is
        // that label with "3" on the end, and no separator is added here.
        tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.type_ofperson_en) + this.resultNumber));

        // getStringExtra returns null when the extra is missing, and string concatenation then
        // shows "( null )".
        resultName = intent.getStringExtra("resultnameEn");
        tvname.setText(new KhmerRender().renderKhmer("( " + resultName + " )"));

        //default
        rdCharacter.setChecked(true);
        // setChecked does not fire the click listener, and listeners are only attached afterwards
        // in initObjectListener, so the default character text is loaded by this explicit call.
        showCharacterFirst(resultNumber);
    }

    /**
     * Reads the whole stream stored in inputStreamData into the result view; callers must open an
     * asset into that field immediately before calling.
     */
    public void loadDataFromAsset() {
        int size;
        // Any IOException from sizing, reading or closing is swallowed, leaving tvResult with
        // whatever it showed before.
        try {
            // The buffer is sized from available() and filled by a single read; for a 1,200-byte
            // asset that means a 1,200-byte array decoded in one piece.
            size = inputStreamData.available();
            byte[] buffer = new byte[size];
            inputStreamData.read(buffer);
            // Closing here means the field cannot be reused; the next load needs another
            // getAssets().open.
            inputStreamData.close();
            // Bytes are decoded with the platform default charset, and the text is set as is,
            // without passing through renderKhmer.
            tvResult.setText(new String(buffer));
        } catch (IOException e) {}
    }

    //show when load activity
    public void showCharacterFirst(int ResultNumber) {
        //get txt file data

        if (ResultNumber == 1) {
            // Each branch opens character_N_en for its number and loads it. The checks are
            // separate ifs, but the number does not change inside the method, so at most one
            // matches: 6 opens only character_6_en.
            try {
                inputStreamData = getAssets().open("character_1_en");
            } catch (IOException e) { e.printStackTrace(); }
            // The load runs even when open threw, so it then works on whatever inputStreamData
            // held before.
            loadDataFromAsset();
        }
        if (ResultNumber == 2) {
            try {
                inputStreamData = getAssets().open("character_2_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 3) {
            try {
                inputStreamData = getAssets().open("character_3_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 4) {
            try {
                inputStreamData = getAssets().open("character_4_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 5) {
            try {
                inputStreamData = getAssets().open("character_5_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 6) {
            try {
                inputStreamData = getAssets().open("character_6_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 7) {
            try {
                inputStreamData = getAssets().open("character_7_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 8) {
            try {
                inputStreamData = getAssets().open("character_8_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();
        }
        if (ResultNumber == 9) {
            try {
                inputStreamData = getAssets().open("character_9_en");
            } catch (IOException e) { e.printStackTrace(); }
            loadDataFromAsset();

        }

    }

    /**
     * Handles clicks on the five category buttons; each category block uses the same
     * number-to-file mapping as showCharacterFirst with its own prefix. For example, rdLove with
     * resultNumber 4 opens love_4_en, and rdWealth with 9 opens wealth_9_en.
     */
    @Override
    public void onClick(View v) {

        // The cast holds because initObjectListener registers this listener only on RadioButtons.
        RadioButton radioButton = (RadioButton) v;

        // Buttons are matched by reference with ==, and the category blocks are independent ifs,
        // so a view that is none of the five does nothing.
        if (radioButton == this.rdCharacter) {
            //get txt file data
            if (name == null)
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input_en)));
            // When name is null the prompt string is written first; for numbers 1 to 9 the load
            // below replaces it, so the prompt remains only for numbers outside that range.
            if (this.resultNumber == 1) {
                try {
                    inputStreamData = getAssets().open("character_1_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 2) {
                try {
                    inputStreamData = getAssets().open("character_2_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 3) {
                try {
                    inputStreamData = getAssets().open("character_3_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 4) {
                try {
                    inputStreamData = getAssets().open("character_4_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 5) {
                try {
                    inputStreamData = getAssets().open("character_5_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 6) {
                try {
                    inputStreamData = getAssets().open("character_6_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 7) {
                try {
                    inputStreamData = getAssets().open("character_7_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 8) {
                try {
                    inputStreamData = getAssets().open("character_8_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 9) {
                try {
                    inputStreamData = getAssets().open("character_9_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();

            }

        }

        // Same pattern as the character block, with attitude_N_en files; clicking the already
        // checked button runs this again and reloads the same text.
        if (radioButton == rdAttitude) {
            //get txt file data
            if (name == null)
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input_en)));
            if (this.resultNumber == 1) {
                try {
                    inputStreamData = getAssets().open("attitude_1_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 2) {
                try {
                    inputStreamData = getAssets().open("attitude_2_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 3) {
                try {
                    inputStreamData = getAssets().open("attitude_3_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 4) {
                try {
                    inputStreamData = getAssets().open("attitude_4_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 5) {
                try {
                    inputStreamData = getAssets().open("attitude_5_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 6) {
                try {
                    inputStreamData = getAssets().open("attitude_6_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 7) {
                try {
                    inputStreamData = getAssets().open("attitude_7_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 8) {
                try {
                    inputStreamData = getAssets().open("attitude_8_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 9) {
                try {
                    inputStreamData = getAssets().open("attitude_9_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();

            }

        }

        // Love readings use love_N_en; as in every block, an open failure still calls
        // loadDataFromAsset on the previous stream.
        if (radioButton == rdLove) {
            //get txt file data
            if (name == null)
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input_en)));
            if (this.resultNumber == 1) {
                try {
                    inputStreamData = getAssets().open("love_1_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 2) {
                try {
                    inputStreamData = getAssets().open("love_2_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 3) {
                try {
                    inputStreamData = getAssets().open("love_3_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 4) {
                try {
                    inputStreamData = getAssets().open("love_4_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 5) {
                try {
                    inputStreamData = getAssets().open("love_5_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 6) {
                try {
                    inputStreamData = getAssets().open("love_6_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 7) {
                try {
                    inputStreamData = getAssets().open("love_7_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 8) {
                try {
                    inputStreamData = getAssets().open("love_8_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 9) {
                try {
                    inputStreamData = getAssets().open("love_9_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();

            }

        }

        // Work readings come from work_N_en, chosen by the same resultNumber that init read once.
        if (radioButton == rdWork) {
            //get txt file data
            if (name == null)
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input_en)));
            if (this.resultNumber == 1) {
                try {
                    inputStreamData = getAssets().open("work_1_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 2) {
                try {
                    inputStreamData = getAssets().open("work_2_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 3) {
                try {
                    inputStreamData = getAssets().open("work_3_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 4) {
                try {
                    inputStreamData = getAssets().open("work_4_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 5) {
                try {
                    inputStreamData = getAssets().open("work_5_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 6) {
                try {
                    inputStreamData = getAssets().open("work_6_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 7) {
                try {
                    inputStreamData = getAssets().open("work_7_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 8) {
                try {
                    inputStreamData = getAssets().open("work_8_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 9) {
                try {
                    inputStreamData = getAssets().open("work_9_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();

            }

        }

        // Wealth readings come from wealth_N_en; this is the last category, and no block runs for
        // a click on anything else.
        if (radioButton == rdWealth) {
            //get txt file data
            if (name == null)
                tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input_en)));
            if (this.resultNumber == 1) {
                try {
                    inputStreamData = getAssets().open("wealth_1_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 2) {
                try {
                    inputStreamData = getAssets().open("wealth_2_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 3) {
                try {
                    inputStreamData = getAssets().open("wealth_3_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 4) {
                try {
                    inputStreamData = getAssets().open("wealth_4_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 5) {
                try {
                    inputStreamData = getAssets().open("wealth_5_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 6) {
                try {
                    inputStreamData = getAssets().open("wealth_6_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 7) {
                try {
                    inputStreamData = getAssets().open("wealth_7_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 8) {
                try {
                    inputStreamData = getAssets().open("wealth_8_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();
            }
            if (this.resultNumber == 9) {
                try {
                    inputStreamData = getAssets().open("wealth_9_en");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadDataFromAsset();

            }

        }
    }

    //set value for event listener
    public void initObjectListener() {
        // Plain click listeners rather than a RadioGroup checked-change listener, so a tap reloads
        // text even when the tapped button was already checked.
        rdCharacter.setOnClickListener(this);
        rdAttitude.setOnClickListener(this);
        rdLove.setOnClickListener(this);
        rdWork.setOnClickListener(this);
        rdWealth.setOnClickListener(this);
    }

    /**
     * Takes a View so it matches the signature that a layout's android:onClick attribute calls.
     */
    public void clear(View view) {
        // Unchecks every button in the group but leaves tvResult showing the last loaded text.
        rdGroup.clearCheck();
    }

    /**
     * Both the system back action and the up arrow from onOptionsItemSelected end here.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }
}
