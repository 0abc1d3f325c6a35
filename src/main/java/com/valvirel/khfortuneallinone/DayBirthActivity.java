/*
 * Lists the Khmer-only birth-day entries with their meanings, each row drawn by DayBirthAdapter;
 * no English title or arrays are passed.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.DayBirthAdapter;

public class DayBirthActivity extends ListReadingActivity {
	public DayBirthActivity() {
		super(R.string.guess_14, R.array.birth_day_title, R.array.birth_day_meaning);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new DayBirthAdapter(this, 0, words, meanings);
	}
}
