/*
 * Lists dream entries with their meanings through DreamAdapter, reading the _en arrays and English
 * title when the language is English.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.DreamAdapter;

public class DreamingActivity extends ListReadingActivity {
	public DreamingActivity() {
		super(R.string.guess_10, R.string.guess_10_en, R.array.dream_title, R.array.dream_meaning,
				R.array.dream_title_en, R.array.dream_meaning_en);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new DreamAdapter(this, 0, words, meanings);
	}
}
