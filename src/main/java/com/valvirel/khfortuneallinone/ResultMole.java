/*
 * Shows a tapped mole reading under a Khmer-only title.
 */
package com.valvirel.khfortuneallinone;

public class ResultMole extends ResultReadingActivity {
	public ResultMole() {
		super(R.string.guess_11, 0);
	}
}
