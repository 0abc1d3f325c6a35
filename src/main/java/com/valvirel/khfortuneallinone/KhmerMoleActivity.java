package com.valvirel.khfortuneallinone;

import android.os.Bundle;

import com.valvirel.pager.BoyGirlMole;
import com.valvirel.pager.BoyMole;

/** Moles (Khmer only): the men's page and the page for both. */
public class KhmerMoleActivity extends TabPagerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(R.string.guess_11, 0, new int[] { R.string.list_tab_mole_boy, 0 },
				new int[] { R.string.list_tab_mole_boy_girl, 0 }, new BoyMole(), new BoyGirlMole());
	}
}
