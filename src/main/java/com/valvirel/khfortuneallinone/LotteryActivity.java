/*
 * Lists lottery entries and meanings through LotteryAdapter, switching to the _en title and arrays
 * when the language is English.
 */
package com.valvirel.khfortuneallinone;

import android.widget.ArrayAdapter;

import com.valvirel.adapter.LotteryAdapter;

public class LotteryActivity extends ListReadingActivity {
	public LotteryActivity() {
		super(R.string.guess_21, R.string.guess_21_en, R.array.lottery_title, R.array.lottery_meaning,
				R.array.lottery_title_en, R.array.lottery_meaning_en);
	}

	@Override
	protected ArrayAdapter<String> newAdapter(String[] words, String[] meanings) {
		return new LotteryAdapter(this, 0, words, meanings);
	}
}
