package com.valvirel.khfortuneallinone;

import android.os.Bundle;

import com.valvirel.pager.Color1;
import com.valvirel.pager.Color2;

/** Colours: the lucky colour of each day and the dress colour of each day. */
public class ColorActivity extends TabPagerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setUpPager reads the language only for the title, so the tab labels read it here.
		boolean english = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getInt("KH-EN", 0) == 2;
		setUpPager(R.string.guess_15, R.string.guess_15_en,
				getString(english ? R.string.list_tab_color_day_en : R.string.list_tab_color_day),
				getString(english ? R.string.list_tab_color_dress_en : R.string.list_tab_color_dress),
				new Color1(), new Color2());
	}
}
