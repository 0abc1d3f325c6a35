package com.valvirel.khfortuneallinone;

import android.os.Bundle;

import com.valvirel.pager.GuessName;
import com.valvirel.pager.GuessNameEnglishUse2Guess;
import com.valvirel.pager.GuessNameUse2Guess;

/**
 * Name guess: the name input page and the saved guesses of the current language ("KH-EN" 2 is
 * English).
 */
public class NameGuessActivity extends TabPagerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean english = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getInt("KH-EN", 0) == 2;
		setUpPager(R.string.guess_1, R.string.guess_1_en,
				getString(english ? R.string.name_tab_guess_en : R.string.name_tab_guess),
				getString(english ? R.string.name_tab_saved_en : R.string.name_tab_saved),
				new GuessName(), english ? new GuessNameEnglishUse2Guess() : new GuessNameUse2Guess());
	}
}
