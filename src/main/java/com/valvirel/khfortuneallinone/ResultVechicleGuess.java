package com.valvirel.khfortuneallinone;

import android.view.View;
import android.widget.TextView;

import com.valvirel.objects.KhmerRender;

/**
 * The vehicle-number reading: ResultHouseGuess's screen with the vehicle title, layout and
 * arrays; btn_hongsuy_guess and btn_hongsuy_power switch between the two readings.
 */
public class ResultVechicleGuess extends ResultHouseGuess {
	private String[][] readings;
	private View rdHongSuy;
	private int resultNumber;

	/** ResultHouseGuess's onCreate sets its layout and title; the vehicle ones take their place. */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.activity_result_vechicle);
		((TextView) getSupportActionBar().getCustomView()).setText(new KhmerRender().renderKhmer(getString(R.string.guess_7)));
	}

	@Override
	public void init() {
		readings = new String[][] { getResources().getStringArray(R.array.vechicle_number_hongsuy),
				getResources().getStringArray(R.array.vechicle_number_power) };
		resultNumber = getIntent().getIntExtra("resultnumber", 0);
		((TextView) findViewById(R.id.txtnumber)).setText(new KhmerRender().renderKhmer(getString(R.string.number_vechicle_type) + resultNumber));
		((TextView) findViewById(R.id.txtname)).setText(new KhmerRender().renderKhmer("( " + getIntent().getStringExtra("resultname") + " )"));
		rdHongSuy = findViewById(R.id.btn_hongsuy_guess);
		onClick(rdHongSuy);
	}

	@Override
	public void initObjectListener() {
		rdHongSuy.setOnClickListener(this);
		findViewById(R.id.btn_hongsuy_power).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		((TextView) findViewById(R.id.txtresult)).setText(new KhmerRender().renderKhmer(readings[v == rdHongSuy ? 0 : 1][resultNumber]));
	}
}
