package com.valvirel.khfortuneallinone;

/** Number of life: every digit of the date added until 1..9, 11 or 22. */
public class NumberofLifeActivity extends BirthdayInputActivity {
	public NumberofLifeActivity() {
		super(R.string.guess_3, R.string.guess_3_en, ResultNumberofLife.class);
	}

	@Override
	protected int resultNumber(int day, int month, int year) {
		return reduce("" + day + month + year, true);
	}
}
