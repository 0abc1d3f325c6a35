package com.valvirel.khfortuneallinone;

/**
 * Shows a tapped wealth-month reading under a Khmer-only title.
 */
public class ResultWealthyMonthOfBirth extends ResultReadingActivity {
	public ResultWealthyMonthOfBirth() {
		super(R.string.guess_12, 0);
	}
}
