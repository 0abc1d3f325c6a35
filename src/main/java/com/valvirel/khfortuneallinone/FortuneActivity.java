package com.valvirel.khfortuneallinone;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;

/**
 * Base of the menu screens: the pink action bar with a DroidSans title, the up arrow and the
 * banner, set up as the result screens do it. "KH-EN" 2 picks the English title.
 */
public abstract class FortuneActivity extends AppCompatActivity {
	protected SharedPreferences prefs;
	protected int checklangaugeNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		checklangaugeNumber = prefs.getInt("KH-EN", 0);
	}

	protected boolean isEnglish() {
		return checklangaugeNumber == 2;
	}

	/** An English id of 0 keeps the Khmer text in both languages. */
	protected void setUpScreen(int layout, int titleKh, int titleEn) {
		BitmapDrawable bg = (BitmapDrawable) getResources().getDrawable(R.drawable.action_bar_pink);
		getSupportActionBar().setBackgroundDrawable(bg);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		MyTextView customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
		customTitle.setText(new KhmerRender().renderKhmer(getString(inLanguage(titleKh, titleEn))));
		getSupportActionBar().setCustomView(customTitle);
		setContentView(layout);
		AdView adView = findViewById(R.id.adView);
		if (adView != null) {
			adView.loadAd(new AdRequest.Builder().build());
		}
	}

	protected int inLanguage(int khmer, int english) {
		return isEnglish() && english != 0 ? english : khmer;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
