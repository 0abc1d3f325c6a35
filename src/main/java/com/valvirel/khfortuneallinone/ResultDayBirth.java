/*
 * Shows a tapped birth-day reading under a Khmer-only title.
 */
package com.valvirel.khfortuneallinone;

public class ResultDayBirth extends ResultReadingActivity {
	public ResultDayBirth() {
		super(R.string.guess_14, 0);
	}
}
