/*
 * Runs every list reading in the READINGS table through one check, in Khmer and, where the English
 * menu has the screen, in English. For each one, check opens the screen from its menu row,
 * compares the title, the first row and its meaning, then taps the second-to-last entry and
 * compares what the result screen shows. Each row's ids array is read by position: 0, 2 and 3 in
 * Khmer, and 1, 4 and 5 in English. When a screen holds its lists in fragments, the list is found
 * in the fragment whose class matches the row's page.
 */
package com.valvirel.khfortuneallinone;

import static com.valvirel.khfortuneallinone.Screens.shown;
import static com.valvirel.khfortuneallinone.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvirel.pager.BoyGirlMole;
import com.valvirel.pager.BoyMole;
import com.valvirel.pager.Color1;
import com.valvirel.pager.Color2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list readings, from the menu row: the list shows "1." and the first entry with its meaning,
 * and a tap on an entry further down opens its result screen with that entry and meaning under the
 * screen's title. In Khmer, and in English where the English menu opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListReadingTest {
	/** A list: its menu rows (English -1: none), screen, page (null: the screen's own list), result screen. */
	private static final class Reading {
		/**
		 * Positions in the Khmer and English main lists; an enRow of -1 means the English menu has
		 * no row for this screen.
		 */
		final int khRow, enRow;
		final Class<? extends Activity> screen, result;
		final Class<? extends Fragment> page;
		/** title, title_en, entries, meanings, entries_en, meanings_en (0: Khmer only). */
		final int[] ids;

		/**
		 * ids must hold six values in the order given above; check reads them by index, so a
		 * shorter array throws ArrayIndexOutOfBoundsException.
		 */
		Reading(int khRow, int enRow, Class<? extends Activity> screen, Class<? extends Fragment> page,
				Class<? extends Activity> result, int... ids) {
			this.khRow = khRow;
			this.enRow = enRow;
			this.screen = screen;
			this.page = page;
			this.result = result;
			this.ids = ids;
		}
	}

	/**
	 * The mole and colour screens appear twice, once for each of their fragment pages, and both
	 * entries open from the same menu row.
	 */
	private static final Reading[] READINGS = {
		new Reading(11, 4, TimeDateOfBirthActivity.class, null, ResultTimeDateOfBirth.class, R.string.guess_6, R.string.guess_6_en,
				R.array.birth_time_title, R.array.birth_time_meaning, R.array.birth_time_title_en, R.array.birth_time_meaning_en),
		new Reading(12, 5, DreamingActivity.class, null, ResultDream.class, R.string.guess_10, R.string.guess_10_en,
				R.array.dream_title, R.array.dream_meaning, R.array.dream_title_en, R.array.dream_meaning_en),
		new Reading(13, -1, KhmerMoleActivity.class, BoyMole.class, ResultMole.class, R.string.guess_11, 0,
				R.array.boy_mole, R.array.boy_mole_meaning, 0, 0),
		new Reading(13, -1, KhmerMoleActivity.class, BoyGirlMole.class, ResultMole.class, R.string.guess_11, 0,
				R.array.khmer_boy_girl_mole, R.array.khmer_boy_girl_mole_meaning, 0, 0),
		new Reading(14, -1, WealthMonthOfBirthActivity.class, null, ResultWealthyMonthOfBirth.class, R.string.guess_12, 0,
				R.array.wealth_month_title, R.array.wealth_month_meaning, 0, 0),
		new Reading(15, -1, MonthBirthActivity.class, null, ResultMonthBirth.class, R.string.guess_13, 0,
				R.array.birth_month_title, R.array.birth_month_meaning, 0, 0),
		new Reading(16, -1, DayBirthActivity.class, null, ResultDayBirth.class, R.string.guess_14, 0,
				R.array.birth_day_title, R.array.birth_day_meaning, 0, 0),
		new Reading(17, 6, MindBirthActivity.class, null, ResultMindBirth.class, R.string.guess_19, R.string.guess_19_en,
				R.array.mind_birth_title, R.array.mind_birth_meaning, R.array.mind_birth_title_en, R.array.mind_birth_meaning_en),
		new Reading(18, 7, ColorActivity.class, Color1.class, ResultColor.class, R.string.guess_15, R.string.guess_15_en,
				R.array.color_forutne, R.array.color_forutne_meaning, R.array.color_forutne_en, R.array.color_forutne_meaning_en),
		new Reading(18, 7, ColorActivity.class, Color2.class, ResultColor2.class, R.string.guess_15, R.string.guess_15_en,
				R.array.color_forutne_girl_dress, R.array.color_forutne_girl_dress_meaning,
				R.array.color_forutne_girl_dress_en, R.array.color_forutne_girl_dress_meaning_en),
		new Reading(19, 8, LotteryActivity.class, null, ResultLottery.class, R.string.guess_21, R.string.guess_21_en,
				R.array.lottery_title, R.array.lottery_meaning, R.array.lottery_title_en, R.array.lottery_meaning_en),
	};

	@Test
	public void eachListShowsItsReadingsAndOpensTheirResult() {
		for (Reading reading : READINGS) {
			check(reading, 1, reading.khRow);
			// The English check runs only for rows with an English menu row, so the zero English
			// ids of the Khmer-only rows are never read.
			if (reading.enRow >= 0) {
				check(reading, 2, reading.enRow);
			}
		}
	}

	private static void check(Reading r, int khEn, int row) {
		boolean en = khEn == 2;
		// A label for failure messages, for example "ColorActivity/Color2 en".
		String what = r.screen.getSimpleName() + (r.page == null ? "" : "/" + r.page.getSimpleName()) + (en ? " en" : " kh");
		String title = shown(Screens.context().getString(r.ids[en ? 1 : 0]));
		String[] words = Screens.context().getResources().getStringArray(r.ids[en ? 4 : 2]);
		String[] meanings = Screens.context().getResources().getStringArray(r.ids[en ? 5 : 3]);

		Activity screen = Screens.fromMenu(khEn, row, r.screen);
		assertEquals(what, title, title(screen));
		ListView list = list(screen, r.page);
		// The first row is built straight from the adapter, and its text must be "1." followed by
		// the first entry with no space.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals(what, shown("1." + words[0]), text(first, R.id.txt_word));
		assertEquals(what, shown(meanings[0]), text(first, R.id.txt_meaning));

		// Taps the second-to-last entry, for example index 10 of 12 entries; each array must
		// therefore hold at least two entries.
		int pick = words.length - 2;
		Screens.tapRow(list, pick, R.id.relativeword);
		Activity result = Screens.next(screen, r.result);
		// The result screen keeps the list screen's title and shows the entry and meaning at the
		// tapped index.
		assertEquals(what, title, title(result));
		assertEquals(what, shown(words[pick]), text(result, R.id.txtname));
		assertEquals(what, shown(meanings[pick]), text(result, R.id.txtresult));
	}

	private static String title(Activity activity) {
		// Assumes the support action bar's custom view is a TextView; otherwise the cast throws.
		return ((TextView) ((AppCompatActivity) activity).getSupportActionBar().getCustomView()).getText().toString();
	}

	private static ListView list(Activity screen, Class<? extends Fragment> page) {
		if (page == null) {
			// A screen with no pages holds its list directly under list_dateofbirth.
			return screen.findViewById(R.id.list_dateofbirth);
		}
		for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
			if (page.isInstance(f)) {
				// The first attached fragment of the page's class is used, and it is searched for
				// list_mole first, then for list_dateofbirth.
				ListView moles = f.getView().findViewById(R.id.list_mole);
				return moles != null ? moles : f.getView().findViewById(R.id.list_dateofbirth);
			}
		}
		// Fails the check when no fragment of that class is attached to the screen.
		throw new AssertionError("no page " + page.getSimpleName());
	}
}
