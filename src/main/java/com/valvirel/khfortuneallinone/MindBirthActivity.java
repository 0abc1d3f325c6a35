/*
 * Lists mind-by-birth entries with meanings through MindBirthAdapter, reading the _en title and
 * arrays when the language is English.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.MindBirthAdapter;

public class MindBirthActivity extends ListReadingActivity {
	public MindBirthActivity() {
		super(R.string.guess_19, R.string.guess_19_en, R.array.mind_birth_title, R.array.mind_birth_meaning,
				R.array.mind_birth_title_en, R.array.mind_birth_meaning_en);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new MindBirthAdapter(this, 0, words, meanings);
	}
}
