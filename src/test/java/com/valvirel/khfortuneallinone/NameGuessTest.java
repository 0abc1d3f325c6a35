/*
 * Drives the name guess screen in both languages: typing a name, reading the result screen's
 * number and its five topics, and using the saved-name list on the screen's second tab. The
 * expected readings are asset texts whose names end in the digit and, for English, in "_en".
 * Saving is checked through the list on the second tab, and a refused name is checked through the
 * two database helpers.
 */
package com.valvirel.khfortuneallinone;

import static com.valvirel.khfortuneallinone.Screens.asset;
import static com.valvirel.khfortuneallinone.Screens.context;
import static com.valvirel.khfortuneallinone.Screens.fromMenu;
import static com.valvirel.khfortuneallinone.Screens.next;
import static com.valvirel.khfortuneallinone.Screens.savedRow;
import static com.valvirel.khfortuneallinone.Screens.shown;
import static com.valvirel.khfortuneallinone.Screens.tapRow;
import static com.valvirel.khfortuneallinone.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valvirel.resulten.ResultNameGuessEn;
import com.valvirel.sqlite.NameGuessDatabaseHelper;
import com.valvirel.sqlite.NameGuessEnglishDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Name guess from the first menu row, its readings and its saved names. */
@RunWith(RobolectricTestRunner.class)
public class NameGuessTest {

	/**
	 * Menu row 0 opens this screen in both languages; the helper only types and taps, and leaves
	 * the caller to collect the started result with next.
	 */
	private static NameGuessActivity typeName(int khEn, String name) {
		NameGuessActivity screen = fromMenu(khEn, 0, NameGuessActivity.class);
		((EditText) screen.findViewById(R.id.editname)).setText(name);
		screen.findViewById(R.id.btn_fortune).performClick();
		return screen;
	}

	/** "John" gives 2: the result, its five topics, then the saved row reopens and is deleted. */
	private static void guessSaveReopenDelete(int khEn, Class<? extends Activity> result, String en) {
		NameGuessActivity screen = typeName(khEn, "John");
		assertEquals(screen.getString(khEn == 2 ? R.string.guess_1_en : R.string.guess_1),
				((TextView) screen.getSupportActionBar().getCustomView()).getText().toString());
		Activity r = next(screen, result);
		// The result shows the name in upper case inside "( )", and the number appears after the
		// language's type label.
		assertEquals(shown("( JOHN )"), text(r, R.id.txtname));
		assertEquals(shown(r.getString(khEn == 2 ? R.string.type_ofperson_en : R.string.type_ofperson) + 2),
				text(r, R.id.txtnumber));
		// The character topic is checked when the result screen opens, so its asset is shown
		// before any tap.
		assertTrue(((RadioButton) r.findViewById(R.id.btn_character)).isChecked());
		assertEquals(shown(asset("character_2" + en)), text(r, R.id.txtresult));
		// The buttons and topics are parallel arrays; character comes last, so switching back to
		// it must redraw its reading again.
		int[] buttons = {R.id.btn_attitude, R.id.btn_love, R.id.btn_work, R.id.btn_wealth, R.id.btn_character};
		String[] topics = {"attitude", "love", "work", "wealth", "character"};
		for (int i = 0; i < buttons.length; i++) {
			r.findViewById(buttons[i]).performClick();
			assertEquals(topics[i], shown(asset(topics[i] + "_2" + en)), text(r, R.id.txtresult));
		}

		// A fresh screen from the menu; tapping tab_second must move the pager to page 1, where
		// the saved list sits.
		NameGuessActivity again = fromMenu(khEn, 0, NameGuessActivity.class);
		again.findViewById(R.id.tab_second).performClick();
		assertEquals(1, again.pager.getCurrentItem());
		ListView list = (ListView) again.findViewById(R.id.list_data);
		// Exactly one row, so the single guess above was saved once.
		assertEquals(1, list.getAdapter().getCount());
		View row = savedRow(list, 0);
		assertEquals("JOHN", text(row, R.id.txt_name_use2guess));
		assertEquals("2", text(row, R.id.txtresult_namenumber_use2guess));
		// Tapping the row's linearLayout1_click reopens the same result without typing again.
		tapRow(list, 0, R.id.linearLayout1_click);
		Activity reopened = next(again, result);
		assertEquals(shown("( JOHN )"), text(reopened, R.id.txtname));
		assertEquals(shown(asset("character_2" + en)), text(reopened, R.id.txtresult));
		tapRow(list, 0, R.id.btn_delete_favorite);
		// The delete icon removes the row, and the adapter's count drops at once, without leaving
		// the screen.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void khmerNameGivesItsDigitReadingsAndSavedRow() {
		guessSaveReopenDelete(1, ResultNameGuess.class, "");
	}

	@Test
	public void englishNameUsesEnglishResultAssetsAndList() {
		guessSaveReopenDelete(2, ResultNameGuessEn.class, "_en");
	}

	/** No letter counts: the toast in the screen's language, nothing opened, nothing saved. */
	@Test
	public void emptyOrDigitsOnlyNameShowsToastOnly() {
		NameGuessActivity kh = typeName(1, "");
		assertEquals(shown(kh.getString(R.string.input_yourname_please)), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(kh).getNextStartedActivity());
		// Reads the stored rows straight through the helper, so a count of 0 shows that the
		// refused name was not saved.
		assertEquals(0, new NameGuessDatabaseHelper(context()).getAllData().getCount());

		// 7 sits 9 below 'A' (a multiple of 9): it must be skipped like any other digit.
		NameGuessActivity en = typeName(2, "1977 ");
		assertEquals(en.getString(R.string.input_yourname_please_en), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(en).getNextStartedActivity());
		assertEquals(0, new NameGuessEnglishDatabaseHelper(context()).getAllData().getCount());
	}
}
