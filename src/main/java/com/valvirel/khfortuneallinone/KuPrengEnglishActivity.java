package com.valvirel.khfortuneallinone;

import android.widget.SpinnerAdapter;

/** The destined-partner screen of the English menu: English day, month and zodiac-year names. */
public class KuPrengEnglishActivity extends KuPrengActivity {
	@Override
	protected SpinnerAdapter dayAdapter() {
		return names(R.layout.day_spinner_style, R.id.mydayspinertext, R.array.birth_days_en);
	}

	@Override
	protected SpinnerAdapter monthAdapter() {
		return names(R.layout.month_spinner_style, R.id.mymonthspinertext, R.array.birth_months_en);
	}

	@Override
	protected SpinnerAdapter yearAdapter() {
		return names(R.layout.year_spinner_style, R.id.myyearspinertext, R.array.birth_years_en);
	}
}
