/*
 * Lists Khmer-only wealth-month entries with meanings through WealthMonthfoBirthAdapter; no
 * English title or arrays are passed.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.WealthMonthfoBirthAdapter;

public class WealthMonthOfBirthActivity extends ListReadingActivity {
	public WealthMonthOfBirthActivity() {
		super(R.string.guess_12, R.array.wealth_month_title, R.array.wealth_month_meaning);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new WealthMonthfoBirthAdapter(this, 0, words, meanings);
	}
}
