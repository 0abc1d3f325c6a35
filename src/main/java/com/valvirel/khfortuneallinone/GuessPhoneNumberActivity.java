package com.valvirel.khfortuneallinone;

import android.os.Bundle;

import com.valvirel.pager.GuessPhoneNumber;
import com.valvirel.pager.PhoneNumberUse2Guess;

/** Phone number: the lookup page and the page of saved lookups. */
public class GuessPhoneNumberActivity extends TabPagerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(R.string.guess_8, 0, new int[] { R.string.number_tab_guess, 0 }, new int[] { R.string.number_tab_saved, 0 },
				new GuessPhoneNumber(), new PhoneNumberUse2Guess());
	}
}
