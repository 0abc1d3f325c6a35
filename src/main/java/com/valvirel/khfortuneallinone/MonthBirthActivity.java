/*
 * Lists Khmer-only birth-month entries with meanings through MonthBirthAdapter; no English title
 * or arrays are passed.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.MonthBirthAdapter;

public class MonthBirthActivity extends ListReadingActivity {
	public MonthBirthActivity() {
		super(R.string.guess_13, R.array.birth_month_title, R.array.birth_month_meaning);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new MonthBirthAdapter(this, 0, words, meanings);
	}
}
