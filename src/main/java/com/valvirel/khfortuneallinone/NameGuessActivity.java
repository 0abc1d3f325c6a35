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
		setUpPager(R.string.guess_1, R.string.guess_1_en,
				new int[] { R.string.name_tab_guess, R.string.name_tab_guess_en },
				new int[] { R.string.name_tab_saved, R.string.name_tab_saved_en },
				new GuessName(), isEnglish() ? new GuessNameEnglishUse2Guess() : new GuessNameUse2Guess());
	}
}
