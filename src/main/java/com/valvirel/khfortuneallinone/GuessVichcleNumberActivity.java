/*
 * Gives DigitGuessActivity its vehicle storage: each guess goes into VechicleDatabaseHelper, and
 * the saved list is read back from it as a cursor.
 */
package com.valvirel.khfortuneallinone;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.CursorAdapter;

import com.valvirel.adapter.VechicleCursorAdapter;
import com.valvirel.sqlite.VechicleDatabaseHelper;

/** Vehicle number: the digit of the plate opens ResultVechicleGuess; guesses are listed below. */
public class GuessVichcleNumberActivity extends DigitGuessActivity {
	private VechicleDatabaseHelper databaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, so it exists before the first onResume asks savedCursor for rows.
		databaseHelper = new VechicleDatabaseHelper(this);
		setUpGuess(R.string.guess_7, ResultVechicleGuess.class);
	}

	@Override
	protected void save(String text, String digit) {
		databaseHelper.insertData(text, digit);
	}

	@Override
	protected CursorAdapter savedAdapter() {
		return new VechicleCursorAdapter(this, savedCursor());
	}

	@Override
	protected Cursor savedCursor() {
		// Called again on each resume, so rows added by save appear.
		return databaseHelper.getAllData();
	}
}
