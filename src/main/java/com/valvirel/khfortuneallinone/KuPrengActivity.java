/*
 * Builds the partner screen from three spinners on the ActionBarKuPreng bar. The spinner adapters
 * come from overridable methods, so a subclass can swap in other name lists while the button's
 * arithmetic depends only on the selected positions.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SpinnerAdapter;

import com.valvirel.adapter.DayArrayAdapter;
import com.valvirel.adapter.MonthArrayAdapter;
import com.valvirel.adapter.YearArrayAdapter;
import com.valvirel.objects.ActionBarKuPreng;
import com.valvirel.objects.KhmerRender;

/**
 * Destined partner: day, month and zodiac-year spinners; the fortune button opens ResultKuPreng
 * with (day + month + year positions + 3) % 10.
 */
public class KuPrengActivity extends FortuneActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.activity_kupreng, R.string.guess_2, R.string.guess_2_en);
		// Final so the click listener can read the spinners when the button is tapped.
		final ActionBarKuPreng bar = (ActionBarKuPreng) findViewById(R.id.kupreng_bar);
		bar.getBtn_myday().setAdapter(dayAdapter());
		bar.getBtn_mymonth().setAdapter(monthAdapter());
		bar.getBtn_myyear().setAdapter(yearAdapter());
		Button btnFortune = (Button) findViewById(R.id.btn_kupreng_fortune);
		btnFortune.setText(new KhmerRender().renderKhmer(getString(inLanguage(R.string.birth_fortune, R.string.birth_fortune_en))));
		btnFortune.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses positions, not labels: positions 4, 10 and 11 give (4 + 10 + 11 + 3) % 10 =
				// 28 % 10 = 8, always a value in 0..9.
				int number = (bar.getBtn_myday().getSelectedItemPosition() + bar.getBtn_mymonth().getSelectedItemPosition()
						+ bar.getBtn_myyear().getSelectedItemPosition() + 3) % 10;
				Intent intent = new Intent(KuPrengActivity.this, ResultKuPreng.class);
				// This screen's key is "myresultnumber", not the "resultnumber" the other number
				// screens send.
				intent.putExtra("myresultnumber", number);
				startActivity(intent);
			}
		});
	}

	/**
	 * Overridden by the English screen; entries there need this order for a date to give the same
	 * number.
	 */
	protected SpinnerAdapter dayAdapter() {
		return new DayArrayAdapter(this);
	}

	protected SpinnerAdapter monthAdapter() {
		return new MonthArrayAdapter(this);
	}

	protected SpinnerAdapter yearAdapter() {
		return new YearArrayAdapter(this);
	}

	/** Names from a string array, shown in a spinner row layout's MyTextView. */
	protected SpinnerAdapter names(int row, int text, int array) {
		return new ArrayAdapter<String>(this, row, text, getResources().getStringArray(array));
	}
}
