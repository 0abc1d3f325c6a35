/*
 * Shows one house-number reading, picked by an integer from the launching Intent, and lets two
 * radio buttons switch it between two parallel string arrays. onCreate styles the action bar with
 * a pink background and a custom Khmer-rendered title, then sets the layout. After that, init
 * looks up the views, reads the extras and shows the first reading, and initObjectListener wires
 * the buttons. The number from the Intent is kept in resultNumber so onClick can index either
 * array with it later. A banner ad is built in code and appended to the result layout last.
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
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;

public class ResultHouseGuess extends AppCompatActivity implements View.OnClickListener{
	private TextView tvResult;
	private TextView tvNumber;
	private TextView tvname;
	private RadioButton rdHouseHongSuy;
	private RadioButton rdHouseLiving;
	private RadioGroup rdGroup = null;
	/**
	 * Index from the "resultnumber" extra that is used for both arrays, so it must be below the
	 * length of each one or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	private int resultNumber;
	private String resultName;
	/**
	 * Parallel to txthouseliving: the same index gives the reading for each radio choice.
	 */
	private String[] txthousehungsuy;
	private String[] txthouseliving;
	private String name;
	private MyTextView customTitle;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BitmapDrawable bg;
		bg = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink);
		getSupportActionBar().setBackgroundDrawable(bg);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false); 
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// Inflated with a null parent because the action bar, not a layout, takes it as its custom
		// view.
		customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);     	
		customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.guess_16)));
		getSupportActionBar().setCustomView(customTitle);

		// Must run before init, because init's findViewById calls search this content view.
		setContentView(R.layout.activity_result_house_number);
		init();
		initObjectListener(); 
		showbannerad();

	}
	
	/**
	 * The banner is built in code, and its size and unit id are set before loadAd. Adding it to
	 * layout_result places it after that layout's existing children.
	 */
	private void showbannerad() {
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(getString(R.string.adUnitid));		
		((LinearLayout) findViewById(R.id.layout_result)).addView(mAdView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { //back as home
		// The up arrow (android.R.id.home) acts like the back button, and every other item goes to
		// the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();		  
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	public void init(){

		txthousehungsuy = this.getResources().getStringArray(R.array.house_number_hungsuy);
		txthouseliving = this.getResources().getStringArray(R.array.house_number_living);
		tvResult = (TextView) findViewById(R.id.txtresult);
		tvNumber = (TextView) findViewById(R.id.txtnumber);
		tvname = (TextView) findViewById(R.id.txtname);
		rdGroup = (RadioGroup) findViewById(R.id.rad_fortune_group);
		rdHouseHongSuy = (RadioButton) findViewById(R.id.btn_house_hungsuy);
		rdHouseLiving = (RadioButton) findViewById(R.id.btn_house_living);
		rdHouseHongSuy.isChecked();
	
		Intent intent = getIntent();
		// A missing extra gives 0, which shows the first entry of each array.
		resultNumber = intent.getIntExtra("resultnumber", 0);
		tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.house_number_type) + resultNumber));
		
		
		resultName = intent.getStringExtra("resultname");
		// If "resultname" is absent, getStringExtra returns null and string concatenation shows
		// the text "null" inside the parentheses.
		tvname.setText(new KhmerRender().renderKhmer("( " + resultName + " )"));
		showCharacterFirst(resultNumber);
	}

	/**
	 * The starting text always comes from the hungsuy array, the same array onClick uses for
	 * rdHouseHongSuy, whatever the radio state is.
	 */
	public void showCharacterFirst(int code){
		rdHouseHongSuy.isChecked();
		tvResult.setText(new KhmerRender().renderKhmer(txthousehungsuy[code]));	
	}

	@Override
	public void onClick(View v) {
		// The cast holds because initObjectListener registers this listener only on the two radio
		// buttons.
		RadioButton clicked = (RadioButton) v;
		// This is a reference comparison. Any other click, which can only be rdHouseLiving, shows
		// the living array at the same index.
		if (clicked == rdHouseHongSuy){
			tvResult.setText(new KhmerRender().renderKhmer(txthousehungsuy[resultNumber]));
		} else {
			tvResult.setText(new KhmerRender().renderKhmer(txthouseliving[resultNumber]));
		}
	}
	/**
	 * Must run after init, since the button fields stay null until init looks them up.
	 */
	public void initObjectListener(){
		rdHouseHongSuy.setOnClickListener(this);
		rdHouseLiving.setOnClickListener(this);
	}

	/**
	 * Takes a View to match the signature Android uses for layout onClick handlers. clearCheck
	 * unchecks both buttons without firing onClick, so the shown text stays.
	 */
	public void  clear(View v){
		rdGroup.clearCheck();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();               
	}	
}
