package com.valvirel.khfortuneallinone;

import android.os.Bundle;

import com.valvirel.pager.Color1;
import com.valvirel.pager.Color2;

/** Colours: the lucky colour of each day and the dress colour of each day. */
public class ColorActivity extends TabPagerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(R.string.guess_15, R.string.guess_15_en,
				new int[] { R.string.list_tab_color_day, R.string.list_tab_color_day_en },
				new int[] { R.string.list_tab_color_dress, R.string.list_tab_color_dress_en },
				new Color1(), new Color2());
	}
}
