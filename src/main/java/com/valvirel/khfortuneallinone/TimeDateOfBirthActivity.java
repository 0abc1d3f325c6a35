/*
 * Lists birth-time entries with meanings through DayfoBirthAdapter, reading the _en title and
 * arrays when the language is English.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.DayfoBirthAdapter;

public class TimeDateOfBirthActivity extends ListReadingActivity {
	public TimeDateOfBirthActivity() {
		super(R.string.guess_6, R.string.guess_6_en, R.array.birth_time_title, R.array.birth_time_meaning,
				R.array.birth_time_title_en, R.array.birth_time_meaning_en);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new DayfoBirthAdapter(this, 0, words, meanings);
	}
}
