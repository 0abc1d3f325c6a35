/*
 * Shows a tapped birth-month reading under a Khmer-only title.
 */
package com.valvirel.khfortuneallinone;

public class ResultMonthBirth extends ResultReadingActivity {
	public ResultMonthBirth() {
		super(R.string.guess_13, 0);
	}
}
