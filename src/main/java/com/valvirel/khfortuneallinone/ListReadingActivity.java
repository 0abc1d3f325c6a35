package com.valvirel.khfortuneallinone;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A menu screen listing entries with their meanings (activity_time_date_of_birth) through the
 * screen's own adapter. The _en arrays are read when "KH-EN" is 2 and the screen has them.
 */
public abstract class ListReadingActivity extends FortuneActivity {
	private final int titleKh, titleEn, words, meanings, wordsEn, meaningsEn;

	/** A screen only the Khmer menu opens: Khmer title and arrays. */
	protected ListReadingActivity(int titleKh, int words, int meanings) {
		this(titleKh, 0, words, meanings, 0, 0);
	}

	protected ListReadingActivity(int titleKh, int titleEn, int words, int meanings, int wordsEn, int meaningsEn) {
		this.titleKh = titleKh;
		this.titleEn = titleEn;
		this.words = words;
		this.meanings = meanings;
		this.wordsEn = wordsEn;
		this.meaningsEn = meaningsEn;
	}

	protected abstract ArrayAdapter<String> newAdapter(String[] words, String[] meanings);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.activity_time_date_of_birth, titleKh, titleEn);
		boolean english = isEnglish() && wordsEn != 0;
		((ListView) findViewById(R.id.list_dateofbirth)).setAdapter(newAdapter(
				getResources().getStringArray(english ? wordsEn : words),
				getResources().getStringArray(english ? meaningsEn : meanings)));
	}
}
