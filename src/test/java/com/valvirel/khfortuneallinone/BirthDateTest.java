/*
 * Opens each birth-date screen from its menu row, enters a date, and checks the title, date line
 * and reading that the result screen shows. Dates are entered either through the DatePickerDialog
 * behind btn_Date or through the three spinners of ActionBarKuPreng. Each expected reading is
 * taken from a string array or from asset text, at the index the test works out from the date by
 * hand. The Khmer and English menus open the same input screens, and only the labels and readings
 * change between them.
 */
package com.valvirel.khfortuneallinone;

import static com.valvirel.khfortuneallinone.Screens.asset;
import static com.valvirel.khfortuneallinone.Screens.fromMenu;
import static com.valvirel.khfortuneallinone.Screens.idle;
import static com.valvirel.khfortuneallinone.Screens.next;
import static com.valvirel.khfortuneallinone.Screens.shown;
import static com.valvirel.khfortuneallinone.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvirel.adapter.DayArrayAdapter;
import com.valvirel.adapter.MonthArrayAdapter;
import com.valvirel.adapter.YearArrayAdapter;
import com.valvirel.objects.ActionBarKuPreng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Birth-date readings: number of life, NiSai, kid's character, character by birthday and destined partner. */
@RunWith(RobolectricTestRunner.class)
public class BirthDateTest {

	/** Taps btn_Date, sets the date in the dialog it opens, confirms, and starts the result. */
	private static <T extends Activity> T pickDate(Activity input, int day, int month, int year, Class<T> result) {
		// Months are 1-based in these tests, but DatePickerDialog.updateDate takes a 0-based
		// month, so the month is passed as month - 1. After confirming, idle lets the dialog's
		// date listener run before next collects the result screen that it started.
		input.findViewById(R.id.btn_Date).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return next(input, result);
	}

	private static String s(Activity a, int id) {
		return a.getString(id);
	}

	private static String dateLine(Activity a, int dayLabel, int khea, int jnam, int d, int m, int y) {
		// Builds the day label and day, a space, the month label and month, a space, then the year
		// label and year, with no zero padding; 5/3/1990 gives the three labels followed by 5, 3
		// and 1990.
		return s(a, dayLabel) + d + " " + s(a, khea) + m + " " + s(a, jnam) + y;
	}

	private static void assertReading(Activity result, String title, String number, String reading) {
		assertEquals(shown(title), text(result, R.id.txtname));
		assertEquals(shown(number), text(result, R.id.txtnumber));
		assertEquals(shown(reading), text(result, R.id.txtresult));
	}

	@Test
	public void numberOfLifeAddsEveryDigitAndKeepsMasterNumbers() {
		NumberofLifeActivity kh = fromMenu(1, 2, NumberofLifeActivity.class);
		String[] readings = kh.getResources().getStringArray(R.array.numer_of_life);
		// For 5/3/1990 the digits add to 5+3+1+9+9+0 = 27, and 2+7 = 9, which is index 8. For
		// 4/7/2009 the sum is 22, which is kept as a master number at index 10.
		ResultNumberofLife r = pickDate(kh, 5, 3, 1990, ResultNumberofLife.class);
		assertReading(r, s(r, R.string.number_of_life) + 9,
				dateLine(r, R.string.nakker, R.string.khea, R.string.jnam, 5, 3, 1990), readings[8]);
		r = pickDate(kh, 4, 7, 2009, ResultNumberofLife.class);
		assertEquals(shown(readings[10]), text(r, R.id.txtresult));

		NumberofLifeActivity en = fromMenu(2, 2, NumberofLifeActivity.class);
		// The English screen puts guess_3_en in the TextView that serves as the custom view of its
		// action bar.
		assertEquals(s(en, R.string.guess_3_en), ((TextView) en.getSupportActionBar().getCustomView()).getText().toString());
		r = pickDate(en, 2, 2, 2005, ResultNumberofLife.class);
		// For 2/2/2005 the digits add to 2+2+2+0+0+5 = 11, which is kept as a master number at
		// index 9 of the English array.
		assertReading(r, s(r, R.string.number_of_life_en) + 11,
				dateLine(r, R.string.nakker_en, R.string.khea_en, R.string.jnam_en, 2, 2, 2005),
				r.getResources().getStringArray(R.array.numer_of_life_en)[9]);
	}

	@Test
	public void niSaiReducesTheDayOfTheMonthTwice() {
		NiSaiBirthdayActivity kh = fromMenu(1, 3, NiSaiBirthdayActivity.class);
		// Only the day counts: 29 gives 2+9 = 11, and 1+1 = 2, so the reading is the birthday_two
		// asset. The English case uses day 17, which gives 1+7 = 8.
		ResultNiSaiBirthday r = pickDate(kh, 29, 1, 2000, ResultNiSaiBirthday.class);
		assertReading(r, s(r, R.string.type_ofperson) + 2,
				dateLine(r, R.string.nakker, R.string.khea, R.string.jnam, 29, 1, 2000), asset("birthday_two"));

		NiSaiBirthdayActivity en = fromMenu(2, 3, NiSaiBirthdayActivity.class);
		r = pickDate(en, 17, 6, 1985, ResultNiSaiBirthday.class);
		assertEquals(asset("birthday_eigth_en"), text(r, R.id.txtresult));
	}

	@Test
	public void kidCharacterFollowsTheWeekdayFromSunday() {
		KidBirthdayCharacterActivity kh = fromMenu(1, 10, KidBirthdayCharacterActivity.class);
		String[] readings = kh.getResources().getStringArray(R.array.kid_of_birth_character);
		// 17/12/2026 falls on a Thursday, which is day 4 when counting from Sunday as 0. The
		// second date, 1/3/2026, falls on a Sunday and so gives readings[0].
		ResultKidBirthdayCharacter r = pickDate(kh, 17, 12, 2026, ResultKidBirthdayCharacter.class);
		assertReading(r, s(r, R.string.type_of_kid) + 4,
				dateLine(r, R.string.type_of_kid_birth, R.string.khea, R.string.jnam, 17, 12, 2026), readings[4]);
		r = pickDate(kh, 1, 3, 2026, ResultKidBirthdayCharacter.class);
		assertEquals(shown(readings[0]), text(r, R.id.txtresult));
	}

	@Test
	public void characterByBirthdayOpensTheNameReadingForTheDate() {
		CharacterBirthdayActivity kh = fromMenu(1, 4, CharacterBirthdayActivity.class);
		// 5/3/1990 reduces to 9, as in the number-of-life test; the result screen shows the date
		// inside parentheses and the character_9 asset.
		ResultNameGuess r = pickDate(kh, 5, 3, 1990, ResultNameGuess.class);
		assertEquals(shown("( 5/3/1990 )"), text(r, R.id.txtname));
		assertEquals(shown(asset("character_9")), text(r, R.id.txtresult));
	}

	private static <T extends Activity> T kuPreng(Activity input, int day, int month, int year, Class<T> result) {
		ActionBarKuPreng bar = input.findViewById(R.id.kupreng_bar);
		// setSelection takes spinner positions, not values; each position is set on the spinner
		// before the fortune button is tapped.
		bar.getBtn_myday().setSelection(day);
		bar.getBtn_mymonth().setSelection(month);
		bar.getBtn_myyear().setSelection(year);
		input.findViewById(R.id.btn_kupreng_fortune).performClick();
		return next(input, result);
	}

	private static String selected(Spinner spinner, int textId) {
		return text(spinner.getSelectedView(), textId);
	}

	@Test
	public void destinedPartnerAddsSpinnerPositionsInBothLanguages() {
		KuPrengActivity kh = fromMenu(1, 1, KuPrengActivity.class);
		ActionBarKuPreng bar = kh.findViewById(R.id.kupreng_bar);
		// The Khmer bar's three spinners must use the day, month and year adapters.
		assertTrue(bar.getBtn_myday().getAdapter() instanceof DayArrayAdapter);
		assertTrue(bar.getBtn_mymonth().getAdapter() instanceof MonthArrayAdapter);
		assertTrue(bar.getBtn_myyear().getAdapter() instanceof YearArrayAdapter);
		ResultKuPreng r = kuPreng(kh, 2, 5, 7, ResultKuPreng.class);
		assertEquals(shown(asset("seven")), text(r, R.id.txtresult));

		KuPrengEnglishActivity en = fromMenu(2, 1, KuPrengEnglishActivity.class);
		r = kuPreng(en, 6, 11, 11, ResultKuPreng.class);
		ActionBarKuPreng enBar = en.findViewById(R.id.kupreng_bar);
		// Positions 6, 11 and 11 show Saturday, December and Year of the Pig in the English
		// spinners.
		assertEquals("Saturday", selected(enBar.getBtn_myday(), R.id.mydayspinertext));
		assertEquals("December", selected(enBar.getBtn_mymonth(), R.id.mymonthspinertext));
		assertEquals("Year of the Pig", selected(enBar.getBtn_myyear(), R.id.myyearspinertext));
		assertEquals(asset("one_en"), text(r, R.id.txtresult));
	}
}
