/*
 * Tests the number screens: phone number, phone love power, phone character, and the house and
 * vehicle screens that keep a saved list. Screens with a saved list are started through an
 * ActivityController, so a test can leave and return and make the list reload in onResume. Each
 * expected reading is taken from a string array at the index the test works out from the typed
 * digits. A refused input must show its toast and start nothing.
 */
package com.valvirel.khfortuneallinone;

import static com.valvirel.khfortuneallinone.Screens.next;
import static com.valvirel.khfortuneallinone.Screens.savedRow;
import static com.valvirel.khfortuneallinone.Screens.shown;
import static com.valvirel.khfortuneallinone.Screens.tapRow;
import static com.valvirel.khfortuneallinone.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Number readings: phone number, phone love power, phone character, house and vehicle numbers. */
@RunWith(RobolectricTestRunner.class)
public class NumberReadingTest {

	/** Taps the Khmer menu row and starts the screen it opens, kept so it can be left and resumed. */
	private static <T extends Activity> ActivityController<T> open(int row, Class<T> screen) {
		// Always uses the Khmer menu; it checks that the tapped row starts the expected class,
		// then builds that screen from the same intent.
		Activity main = Screens.mainMenu(1);
		tapRow((ListView) main.findViewById(R.id.listview_khmerfortunetitle), row, R.id.id_item_main_view);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume; idle then runs any work those steps posted.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		Screens.idle();
		return controller;
	}

	/** Leaves the screen and comes back to it. */
	private static void leaveAndReturn(ActivityController<?> controller) {
		// A full leave-and-return cycle, so onResume runs again and the saved list is read afresh.
		controller.pause().stop().restart().start().resume();
		Screens.idle();
	}

	private static void type(Activity a, String number, int button) {
		((EditText) a.findViewById(R.id.editnumber)).setText(number);
		a.findViewById(button).performClick();
		Screens.idle();
	}

	private static String[] array(Activity a, int id) {
		return a.getResources().getStringArray(id);
	}

	private static void assertToast(Activity a, int message) {
		// The toast must be the given message, and nothing may have been started.
		assertEquals(shown(a.getString(message)), ShadowToast.getTextOfLatestToast().toString());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.list_number_saved);
	}

	@Test
	public void phoneNumberShowsRemainderOf80AndSavesEachLookup() {
		ActivityController<GuessPhoneNumberActivity> controller = open(7, GuessPhoneNumberActivity.class);
		GuessPhoneNumberActivity a = controller.get();
		String[] guess = array(a, R.array.phone_number_guess);
		String[] meaning = array(a, R.array.phone_number_guess_meaning);
		String[] image = array(a, R.array.phone_number_guess_image);
		// the last is above the int range, so the number must be read as a long
		String[] numbers = { "123456", "0961234567", "3000000001" };
		// The numbers taken modulo 80: 123456 % 80 = 16, 961234567 % 80 = 7, and 3000000001 % 80 =
		// 1; each remainder is used directly as the array index.
		int[] remainders = { 16, 7, 1 };
		for (int i = 0; i < 3; i++) {
			type(a, numbers[i], R.id.btn_fortune_phone);
			// Only the opening parenthesis and the reading go through shown; the closing
			// parenthesis is appended afterwards.
			assertEquals(shown("(" + guess[remainders[i]]) + ")", text(a, R.id.tvresult));
			assertEquals(shown(meaning[remainders[i]]), text(a, R.id.tvresultmeaning));
			// The image array holds drawable names; the test resolves the name to a resource id
			// and compares it with the id the drawable was created from.
			assertEquals(a.getResources().getIdentifier(image[remainders[i]], "drawable", a.getPackageName()),
					shadowOf(((ImageView) a.findViewById(R.id.imageshow)).getDrawable()).getCreatedFromResId());
		}
		// Five digits are refused with a toast, and the result from the last accepted number
		// (index 1) stays on screen.
		type(a, "12345", R.id.btn_fortune_phone);
		assertToast(a, R.string.input_phone_guess_title);
		assertEquals(shown("(" + guess[1]) + ")", text(a, R.id.tvresult));

		// Switching to the second tab and then leaving and returning reloads the list; only the
		// three accepted lookups are saved.
		a.findViewById(R.id.tab_second).performClick();
		leaveAndReturn(controller);
		ListView saved = list(a);
		assertEquals(3, saved.getAdapter().getCount());
		// The newest lookup is row 0, and the number is shown after a "(XXX) " prefix; once it is
		// deleted, the previous lookup becomes row 0.
		View newest = savedRow(saved, 0);
		assertEquals("(XXX) 3000000001", text(newest, R.id.txt_phonenumber_use2guess));
		assertEquals(shown(guess[1]), text(newest, R.id.txtresult_phonenumber_use2guess));
		assertEquals(shown(meaning[1]), text(newest, R.id.txtresult_phonenumber_use2guess_meaning));
		tapRow(saved, 0, R.id.btn_delete_favorite);
		assertEquals(2, saved.getAdapter().getCount());
		assertEquals("(XXX) 0961234567", text(saved.getAdapter().getView(0, null, saved), R.id.txt_phonenumber_use2guess));
	}

	@Test
	public void phoneLovePowerReducesNineDigits() {
		Activity a = Screens.fromMenu(1, 8, GuessPhoneNumberLovePowerActivity.class);
		// The digits of 012345678 add to 36, and 3+6 = 9, giving index 9; eight digits are
		// refused.
		type(a, "012345678", R.id.btn_fortune_phone);
		assertEquals(shown(array(a, R.array.phone_number_power_love)[9]), text(a, R.id.tvresult));
		assertEquals(shown(array(a, R.array.phone_number_power_love_meaning)[9]), text(a, R.id.tvresultmeaning));
		type(a, "01234567", R.id.btn_fortune_phone);
		assertToast(a, R.string.input_phone_guess_title);
	}

	@Test
	public void phoneCharacterOpensTheReadingOfItsDigit() {
		Activity a = Screens.fromMenu(1, 9, GuessPhoneNumberCharacterActivity.class);
		// Six digits are refused here, while seven are accepted.
		type(a, "212345", R.id.btn_fortune_phone);
		assertToast(a, R.string.input_phone_guess_title);
		// The digits of 2123456 add to 23, and 2+3 = 5, which is both the number shown and the
		// index of the reading.
		type(a, "2123456", R.id.btn_fortune_phone);
		ResultPhoneNumberCharacter r = next(a, ResultPhoneNumberCharacter.class);
		assertEquals(shown(r.getString(R.string.number_character_type) + 5), text(r, R.id.txtnumber));
		assertEquals(shown(array(r, R.array.phone_number_character)[5]), text(r, R.id.txtresult));
	}

	/**
	 * Types the number, checks the result screen's two readings of the digit, then that the guess
	 * is listed on return, reopens from its row and is deleted by its icon.
	 */
	private static void digitScreen(int row, Class<? extends Activity> screen, String typed, int digit,
			Class<? extends Activity> result, int typeLabel, int first, int firstArray, int second, int secondArray) {
		ActivityController<? extends Activity> controller = open(row, screen);
		Activity a = controller.get();
		// The saved list starts empty, so the single row found later comes from this guess.
		assertEquals(0, list(a).getAdapter().getCount());
		type(a, typed, R.id.btn_fortune_number);
		// The first pass checks the result opened by the button; the second checks the same result
		// reopened from the saved row.
		for (int pass = 0; pass < 2; pass++) {
			Activity r = next(a, result);
			assertEquals(shown("( " + typed + " )"), text(r, R.id.txtname));
			assertEquals(shown(r.getString(typeLabel) + digit), text(r, R.id.txtnumber));
			assertEquals(shown(array(r, firstArray)[digit]), text(r, R.id.txtresult));
			// Switching to the second reading and back to the first must show each array's entry
			// at the same digit.
			r.findViewById(second).performClick();
			assertEquals(shown(array(r, secondArray)[digit]), text(r, R.id.txtresult));
			r.findViewById(first).performClick();
			assertEquals(shown(array(r, firstArray)[digit]), text(r, R.id.txtresult));
			if (pass == 0) {
				leaveAndReturn(controller);
				assertEquals(1, list(a).getAdapter().getCount());
				View listed = savedRow(list(a), 0);
				assertEquals(typed, text(listed, R.id.txt_name_use2guess));
				assertEquals(String.valueOf(digit), text(listed, R.id.txtresult_namenumber_use2guess));
				tapRow(list(a), 0, R.id.linearLayout1_click);
			}
		}
		// The row is deleted at the end, and the list must then be empty again.
		tapRow(list(a), 0, R.id.btn_delete_favorite);
		assertEquals(0, list(a).getAdapter().getCount());
	}

	@Test
	public void houseNumberDigitSumOpensHungsuyAndLiving() {
		// The digits of "25" add to 2+5 = 7.
		digitScreen(6, HouseNumberActivity.class, "25", 7, ResultHouseGuess.class, R.string.house_number_type,
				R.id.btn_house_hungsuy, R.array.house_number_hungsuy, R.id.btn_house_living, R.array.house_number_living);
	}

	@Test
	public void vehiclePlateSkipsLettersAndReducesTheSum() {
		// Only the digits 2, 1, 2, 3 and 4 count, which add to 12, and 1+2 = 3; the letters and
		// the dash are skipped.
		digitScreen(5, GuessVichcleNumberActivity.class, "2AB-1234", 3, ResultVechicleGuess.class, R.string.number_vechicle_type,
				R.id.btn_hongsuy_guess, R.array.vechicle_number_hongsuy, R.id.btn_hongsuy_power, R.array.vechicle_number_power);
	}

	@Test
	public void textWithoutDigitShowsToastAndSavesNothing() {
		ActivityController<GuessVichcleNumberActivity> controller = open(5, GuessVichcleNumberActivity.class);
		GuessVichcleNumberActivity a = controller.get();
		type(a, "AB-C", R.id.btn_fortune_number);
		assertToast(a, R.string.number_toast_no_digit);
		leaveAndReturn(controller);
		// Text with no digit shows number_toast_no_digit and saves nothing, so the list is still
		// empty after returning.
		assertEquals(0, list(a).getAdapter().getCount());
	}
}
