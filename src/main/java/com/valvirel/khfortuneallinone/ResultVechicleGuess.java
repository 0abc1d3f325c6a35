/*
 * Shows the vehicle digit and the typed plate, then fills txtresult from one of two string arrays
 * picked by the tapped button, indexed by the digit.
 */
package com.valvirel.khfortuneallinone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvirel.objects.KhmerRender;

/**
 * The vehicle-number reading, shaped like ResultHouseGuess: btn_hongsuy_guess and
 * btn_hongsuy_power switch between the two readings of the digit "resultnumber".
 */
public class ResultVechicleGuess extends FortuneActivity implements View.OnClickListener {
	/**
	 * Row 0 is the hongsuy array, row 1 the power array; both are indexed by resultNumber, so each
	 * needs an entry for every digit sent.
	 */
	private String[][] readings;
	private View rdHongSuy;
	private int resultNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.activity_result_vechicle, R.string.guess_7, 0);
		readings = new String[][] { getResources().getStringArray(R.array.vechicle_number_hongsuy),
				getResources().getStringArray(R.array.vechicle_number_power) };
		// A missing extra gives 0.
		resultNumber = getIntent().getIntExtra("resultnumber", 0);
		((TextView) findViewById(R.id.txtnumber)).setText(new KhmerRender().renderKhmer(getString(R.string.number_vechicle_type) + resultNumber));
		((TextView) findViewById(R.id.txtname)).setText(new KhmerRender().renderKhmer("( " + getIntent().getStringExtra("resultname") + " )"));
		rdHongSuy = findViewById(R.id.btn_hongsuy_guess);
		rdHongSuy.setOnClickListener(this);
		findViewById(R.id.btn_hongsuy_power).setOnClickListener(this);
		// Runs the handler as if the hongsuy button were tapped, so that reading shows first.
		onClick(rdHongSuy);
	}

	/**
	 * Any view other than rdHongSuy, here only the power button, selects row 1.
	 */
	@Override
	public void onClick(View v) {
		((TextView) findViewById(R.id.txtresult)).setText(new KhmerRender().renderKhmer(readings[v == rdHongSuy ? 0 : 1][resultNumber]));
	}
}
