/*
 * Gives DigitGuessActivity its house storage: save inserts the text and digit into
 * HouseDatabaseHelper, and the list shows its rows through HouseCursorAdapter.
 */
package com.valvirel.khfortuneallinone;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.CursorAdapter;

import com.valvirel.adapter.HouseCursorAdapter;
import com.valvirel.sqlite.HouseDatabaseHelper;

/** House number: the digit of the typed number opens ResultHouseGuess; guesses are listed below. */
public class HouseNumberActivity extends DigitGuessActivity {
	private HouseDatabaseHelper databaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before onResume, which reads savedCursor through it.
		databaseHelper = new HouseDatabaseHelper(this);
		setUpGuess(R.string.guess_16, ResultHouseGuess.class);
	}

	@Override
	protected void save(String text, String digit) {
		databaseHelper.insertData(text, digit);
	}

	@Override
	protected CursorAdapter savedAdapter() {
		return new HouseCursorAdapter(this, savedCursor());
	}

	@Override
	protected Cursor savedCursor() {
		// Queried on every resume, so new guesses appear.
		return databaseHelper.getAllData();
	}
}
