/*
 * Drives the number screens: subclasses call setUpGuess from onCreate to bind the input, the saved
 * list and the fortune button, and supply storage through save, savedAdapter and savedCursor. A
 * tap runs showFortune, which reduces the typed text, stores the text with its digit and opens the
 * result screen with both as extras. onResume then shows the stored rows.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.TypefaceSpanToast;

/**
 * The house and vehicle number screens: the digits typed are added and reduced by digit sums to
 * one digit 0..9, saved with the text, and shown on the result screen. The saved list below
 * reloads whenever the screen resumes.
 */
public abstract class DigitGuessActivity extends FortuneActivity {
	private EditText editNumber;
	private ListView listSaved;
	private Class<?> resultScreen;

	protected abstract void save(String text, String digit);

	protected abstract CursorAdapter savedAdapter();

	protected abstract Cursor savedCursor();

	/**
	 * Sets resultScreen before the button can be tapped; the English title id of 0 keeps the Khmer
	 * title in both languages.
	 */
	protected void setUpGuess(int title, Class<?> result) {
		resultScreen = result;
		setUpScreen(R.layout.activity_number_guess, title, 0);
		editNumber = (EditText) findViewById(R.id.editnumber);
		listSaved = (ListView) findViewById(R.id.list_number_saved);
		((TextView) findViewById(R.id.tvinputname)).setText(new KhmerRender().renderKhmer(getString(R.string.number_input_label)));
		Button btnFortune = (Button) findViewById(R.id.btn_fortune_number);
		btnFortune.setText(new KhmerRender().renderKhmer(getString(R.string.number_btn_fortune)));
		btnFortune.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFortune(editNumber.getText().toString());
			}
		});
	}

	/** Returns the digit sum of the text reduced to 0..9, or -1 when it holds no digit. */
	static int reduceDigits(String text) {
		// -1 means no digit seen yet; Math.max turns it into 0 at the first digit, so "0" gives 0
		// while "" or "abc" stays -1.
		int sum = -1;
		for (int i = 0; i < text.length(); i++) {
			if (Character.isDigit(text.charAt(i))) {
				sum = Math.max(sum, 0) + Character.digit(text.charAt(i), 10);
			}
		}
		// Adds tens and units until one digit is left: "1987" sums to 1 + 9 + 8 + 7 = 25, then 2 +
		// 5 = 7.
		while (sum > 9) {
			sum = sum / 10 + sum % 10;
		}
		return sum;
	}

	private void showFortune(String text) {
		int digit = reduceDigits(text);
		// Text without digits shows a DroidSans toast and stops here, so nothing is saved and no
		// screen opens.
		if (digit < 0) {
			SpannableString message = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.number_toast_no_digit)));
			message.setSpan(new TypefaceSpanToast(Typeface.createFromAsset(getAssets(), "DroidSans.ttf")), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			return;
		}
		// Saved before the result opens, so the list holds the entry when this screen resumes.
		save(text, String.valueOf(digit));
		Intent intent = new Intent(this, resultScreen);
		intent.putExtra("resultnumber", digit);
		intent.putExtra("resultname", text);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume sets the adapter; later ones swap in a new cursor, and changeCursor
		// closes the old one.
		if (listSaved.getAdapter() == null) listSaved.setAdapter(savedAdapter());
		else ((CursorAdapter) listSaved.getAdapter()).changeCursor(savedCursor());
	}
}
