/*
 * Shows the phone-number digit in txtnumber and its character text, taken from
 * phone_number_character at that index, in txtresult, under a Khmer-only title.
 */
package com.valvirel.khfortuneallinone;

import android.os.Bundle;
import android.widget.TextView;

import com.valvirel.objects.KhmerRender;

/** Shows the character reading of the digit "resultnumber" (0..9) sent by GuessPhoneNumberCharacterActivity. */
public class ResultPhoneNumberCharacter extends FortuneActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.number_result_body, R.string.guess_17, 0);
		// A missing extra gives 0; the value indexes phone_number_character, so that array needs
		// an entry for each digit sent.
		int resultNumber = getIntent().getIntExtra("resultnumber", 0);
		((TextView) findViewById(R.id.txtnumber)).setText(new KhmerRender().renderKhmer(getString(R.string.number_character_type) + resultNumber));
		((TextView) findViewById(R.id.txtresult)).setText(new KhmerRender().renderKhmer(getResources().getStringArray(R.array.phone_number_character)[resultNumber]));
	}
}
