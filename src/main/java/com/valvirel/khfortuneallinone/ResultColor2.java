/*
 * Shows the second colour list's reading, titled in either language.
 */
package com.valvirel.khfortuneallinone;

public class ResultColor2 extends ResultReadingActivity {
	public ResultColor2() {
		super(R.string.guess_15, R.string.guess_15_en);
	}
}
