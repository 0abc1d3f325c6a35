package com.valvirel.khfortuneallinone;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.valvirel.objects.ActionBarBirthday;
import com.valvirel.objects.KhmerRender;

import java.util.Calendar;

/**
 * The date input of the birth-date screens: btn_Date opens a DatePickerDialog, and the date set
 * opens the subclass's result screen with its number and the day, month (1..12) and year.
 */
public abstract class BirthdayInputActivity extends FortuneActivity {
	private final int titleKh;
	private final int titleEn;
	private final Class<?> resultClass;

	protected BirthdayInputActivity(int titleKh, int titleEn, Class<?> resultClass) {
		this.titleKh = titleKh;
		this.titleEn = titleEn;
		this.resultClass = resultClass;
	}

	/** The number the result screen reads as "resultnumber"; month is 1..12. */
	protected abstract int resultNumber(int day, int month, int year);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.activity_birthday_input, titleKh, titleEn);
		Button btnDate = ((ActionBarBirthday) findViewById(R.id.birth_date_bar)).getBtn_Date();
		btnDate.setText(new KhmerRender().renderKhmer(getString(inLanguage(R.string.birth_pick_date, R.string.birth_pick_date_en))));
		btnDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar today = Calendar.getInstance();
				new DatePickerDialog(BirthdayInputActivity.this, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						startActivity(resultIntent(day, month + 1, year));
					}
				}, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
	}

	protected Intent resultIntent(int day, int month, int year) {
		Intent intent = new Intent(this, resultClass);
		intent.putExtra("resultnumber", resultNumber(day, month, year));
		intent.putExtra("daynumber", day);
		intent.putExtra("monthnumber", month);
		intent.putExtra("yearnumber", year);
		return intent;
	}

	/**
	 * Adds the digits of the text and repeats on the sum until it is one digit; with masters,
	 * 11 and 22 are kept as they are.
	 */
	protected static int reduce(String digits, boolean masters) {
		int sum = 0;
		for (char c : digits.toCharArray()) {
			sum += c - '0';
		}
		return sum > 9 && !(masters && (sum == 11 || sum == 22)) ? reduce(String.valueOf(sum), masters) : sum;
	}
}
