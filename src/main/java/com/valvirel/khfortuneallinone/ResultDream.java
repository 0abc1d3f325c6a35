/*
 * Shows a tapped dream reading, titled in either language.
 */
package com.valvirel.khfortuneallinone;

public class ResultDream extends ResultReadingActivity {
	public ResultDream() {
		super(R.string.guess_10, R.string.guess_10_en);
	}
}
