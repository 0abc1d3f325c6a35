/*
 * Shows a tapped colour reading, titled in either language.
 */
package com.valvirel.khfortuneallinone;

public class ResultColor extends ResultReadingActivity {
	public ResultColor() {
		super(R.string.guess_15, R.string.guess_15_en);
	}
}
