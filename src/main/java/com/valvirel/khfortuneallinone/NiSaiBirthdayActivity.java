package com.valvirel.khfortuneallinone;

/** NiSai by birthday: the day of the month reduced to 1..9. */
public class NiSaiBirthdayActivity extends BirthdayInputActivity {
	public NiSaiBirthdayActivity() {
		super(R.string.guess_4, R.string.guess_4_en, ResultNiSaiBirthday.class);
	}

	@Override
	protected int resultNumber(int day, int month, int year) {
		return reduce("" + day, false);
	}
}
