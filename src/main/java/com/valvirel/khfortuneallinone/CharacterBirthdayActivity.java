package com.valvirel.khfortuneallinone;

import android.content.Intent;

/** Character by birthday: every digit of the date reduced to 1..9, read by ResultNameGuess. */
public class CharacterBirthdayActivity extends BirthdayInputActivity {
	public CharacterBirthdayActivity() {
		super(R.string.guess_5, 0, ResultNameGuess.class);
	}

	@Override
	protected int resultNumber(int day, int month, int year) {
		return reduce("" + day + month + year, false);
	}

	@Override
	protected Intent resultIntent(int day, int month, int year) {
		return super.resultIntent(day, month, year).putExtra("resultname", day + "/" + month + "/" + year);
	}
}
