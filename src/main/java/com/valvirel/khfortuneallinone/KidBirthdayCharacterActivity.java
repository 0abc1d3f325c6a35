package com.valvirel.khfortuneallinone;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Kid's birthday character: the weekday of the date, 0 Sunday .. 6 Saturday. */
public class KidBirthdayCharacterActivity extends BirthdayInputActivity {
	public KidBirthdayCharacterActivity() {
		super(R.string.guess_18, 0, ResultKidBirthdayCharacter.class);
	}

	@Override
	protected int resultNumber(int day, int month, int year) {
		return new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
	}
}
