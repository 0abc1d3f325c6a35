/*
 * Drives the app's start-up under Robolectric: the splash timer, the language picker, both main
 * menus and their rows, the Back and rating dialog, the rate and share menu items, and two helper
 * objects. The tests share app state through the "MyPrefsFile" preferences, reading or clearing
 * the keys "KH-EN", "brateapp", "blater" and "openapp" to set up or check each case. Screens are
 * started and read through the Screens helpers, and the started intent is taken from the
 * Robolectric shadow of the screen that launched it. The splash tests wait in real time before
 * letting queued work run.
 */
package com.valvirel.khfortuneallinone;

import static com.valvirel.khfortuneallinone.Screens.context;
import static com.valvirel.khfortuneallinone.Screens.mainMenu;
import static com.valvirel.khfortuneallinone.Screens.next;
import static com.valvirel.khfortuneallinone.Screens.setLanguage;
import static com.valvirel.khfortuneallinone.Screens.shown;
import static com.valvirel.khfortuneallinone.Screens.start;
import static com.valvirel.khfortuneallinone.Screens.tapRow;
import static com.valvirel.khfortuneallinone.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.valvirel.main.MainEnglishActivity;
import com.valvirel.main.MainKhmerActivity;
import com.valvirel.main.SplashScreen;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Timer;

/** Launch, language choice, the two main menus, rating and exit, KhmerRender and MyWebView. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	/**
	 * The exact link that both rating and sharing must carry; it is compared with the intent's
	 * data string and with EXTRA_TEXT.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.valvirel.khfortuneallinone";

	/**
	 * The app's preferences file; tests clear it to start with no language and no rating answer
	 * stored.
	 */
	private static SharedPreferences prefs() {
		return context().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
	}

	/** Starts the splash screen and returns the screen its timer opens. */
	private static Class<?> splashOpens() throws Exception {
		SplashScreen splash = start(SplashScreen.class, new Intent(context(), SplashScreen.class));
		// Right after start nothing has been opened yet, so whatever opens below comes from the
		// timer and not from onCreate.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// A real sleep, because waitTimer is a java.util.Timer and runs on its own thread rather
		// than on the Robolectric looper; Screens.idle then runs what is queued on the main
		// thread.
		Thread.sleep(2700);
		Screens.idle();
		assertTrue(splash.isFinishing());
		// Returns the class of the started screen, so that callers can compare it directly with an
		// expected class.
		return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	/** A launch whose timer is stopped, so it opens nothing later in another test. */
	private static void launchOnly() throws Exception {
		SplashScreen splash = start(SplashScreen.class, new Intent(context(), SplashScreen.class));
		// Reads the private waitTimer by reflection and cancels it; without this, the timer could
		// start a screen during a later test's sleep and break that test.
		Field timer = SplashScreen.class.getDeclaredField("waitTimer");
		timer.setAccessible(true);
		((Timer) timer.get(splash)).cancel();
	}

	/** Presses and releases Back, as the phone sends it. */
	private static boolean back(Activity screen) {
		// Back is sent as a down event followed by an up event; only the result of the down event
		// is returned, and tests assert true where the screen consumes Back.
		boolean handled = screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return handled;
	}

	@Test
	public void splashOpensTheScreenOfTheStoredLanguage() throws Exception {
		// With no stored language the splash opens the picker; a stored 1 opens the Khmer menu and
		// a stored 2 opens the English one.
		assertEquals(LanguageActivity.class, splashOpens());
		setLanguage(1);
		assertEquals(MainKhmerActivity.class, splashOpens());
		setLanguage(2);
		assertEquals(MainEnglishActivity.class, splashOpens());
	}

	@Test
	public void backDuringTheWaitOpensNothingLater() throws Exception {
		// The controller is kept so the test can pause, stop and destroy the splash after Back,
		// just as the system would.
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		back(splash.get());
		assertTrue(splash.get().isFinishing());
		splash.pause().stop().destroy();
		Thread.sleep(2700);
		Screens.idle();
		// Nothing starts after the wait, so leaving the splash early cancels the opening that was
		// pending.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void languageChoiceIsStoredAndTheMenuBringsThePickerBack() {
		// Index khEn - 1 pairs each language value with its main screen and its picker button; the
		// int stored under "KH-EN" must equal that value.
		Class<?>[] mains = {MainKhmerActivity.class, MainEnglishActivity.class};
		int[] buttons = {R.id.btn_language_khmer, R.id.btn_language_english};
		for (int khEn = 1; khEn <= 2; khEn++) {
			LanguageActivity picker = start(LanguageActivity.class, new Intent(context(), LanguageActivity.class));
			picker.findViewById(buttons[khEn - 1]).performClick();
			assertEquals(khEn, prefs().getInt("KH-EN", 0));
			assertTrue(picker.isFinishing());
			Activity main = next(picker, mains[khEn - 1].asSubclass(Activity.class));
			// The language menu item must finish the main screen and open the picker again.
			shadowOf(main).clickMenuItem(R.id.action_language);
			assertTrue(main.isFinishing());
			next(main, LanguageActivity.class);
		}
	}

	@Test
	public void everyMenuRowOpensTheScreenItsAdapterMaps() {
		// The expected screen for each row, in row order: 20 Khmer rows and 9 English rows, with
		// some screens shared by both menus.
		Class<?>[] khmer = {NameGuessActivity.class, KuPrengActivity.class, NumberofLifeActivity.class,
				NiSaiBirthdayActivity.class, CharacterBirthdayActivity.class, GuessVichcleNumberActivity.class,
				HouseNumberActivity.class, GuessPhoneNumberActivity.class, GuessPhoneNumberLovePowerActivity.class,
				GuessPhoneNumberCharacterActivity.class, KidBirthdayCharacterActivity.class,
				TimeDateOfBirthActivity.class, DreamingActivity.class, KhmerMoleActivity.class,
				WealthMonthOfBirthActivity.class, MonthBirthActivity.class, DayBirthActivity.class,
				MindBirthActivity.class, ColorActivity.class, LotteryActivity.class};
		Class<?>[] english = {NameGuessActivity.class, KuPrengEnglishActivity.class, NumberofLifeActivity.class,
				NiSaiBirthdayActivity.class, TimeDateOfBirthActivity.class, DreamingActivity.class,
				MindBirthActivity.class, ColorActivity.class, LotteryActivity.class};
		checkRows(1, R.array.khmerfortune_title, khmer);
		checkRows(2, R.array.khmerfortune_title_en, english);
	}

	private static void checkRows(int khEn, int titles, Class<?>[] screens) {
		Activity main = mainMenu(khEn);
		ListView list = main.findViewById(R.id.listview_khmerfortunetitle);
		String[] title = main.getResources().getStringArray(titles);
		// The counts must match exactly, so a missing row or an extra row fails the test.
		assertEquals(screens.length, list.getAdapter().getCount());
		for (int row = 0; row < screens.length; row++) {
			// Each row shows its 1-based number, a dot and its title with no space; for example,
			// row 0 shows "1." followed by the first title.
			assertEquals(shown((row + 1) + "." + title[row]), text(list.getAdapter().getView(row, null, list), R.id.txt_word));
			tapRow(list, row, R.id.id_item_main_view);
			next(main, screens[row].asSubclass(Activity.class));
		}
	}

	/**
	 * Clicks the button of the newest dialog, then idles so that the click's work, such as
	 * starting or finishing a screen, has run before the asserts.
	 */
	private static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		Screens.idle();
	}

	@Test
	public void backShowsTheRatingDialogUntilRatedOrPostponed() {
		Activity main;
		for (int khEn = 1; khEn <= 2; khEn++) {
			// The cleared preferences mean no rating answer is stored, so Back shows the dialog
			// instead of closing the screen.
			prefs().edit().clear().commit();
			main = mainMenu(khEn);
			assertTrue(back(main));
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(main.isFinishing());
			answer(DialogInterface.BUTTON_POSITIVE);
			// The default of true makes this fail unless the positive button actually wrote false.
			assertFalse(prefs().getBoolean("brateapp", true));
			assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
		}

		prefs().edit().clear().commit();
		main = mainMenu(1);
		back(main);
		// The negative button stores "blater" as false and closes the screen.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prefs().getBoolean("blater", true));
		assertTrue(main.isFinishing());

		// Postponed: the first Back asks for a second, which closes.
		main = mainMenu(1);
		// The preferences are not cleared here, so the stored "blater" makes Back show a toast
		// instead of the dialog.
		assertTrue(back(main));
		assertEquals(shown(main.getString(R.string.click_again_to_close)), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		back(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void fifthLaunchAfterLaterAsksForARatingAgain() throws Exception {
		// Starts from a postponed rating; "openapp" counts the launches made while it stays
		// postponed.
		prefs().edit().putBoolean("blater", false).commit();
		for (int launch = 1; launch <= 4; launch++) {
			launchOnly();
			assertEquals(launch, prefs().getInt("openapp", 0));
			assertFalse(prefs().getBoolean("blater", true));
		}
		// On the fifth launch the count goes back to 0 and "blater" turns true; the defaults of -1
		// and false make sure both keys were written.
		launchOnly();
		assertEquals(0, prefs().getInt("openapp", -1));
		assertTrue(prefs().getBoolean("blater", false));
	}

	@Test
	public void rateAndShareSendTheStoreLink() {
		Activity main = mainMenu(2);
		shadowOf(main).clickMenuItem(R.id.action_rate);
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		// The rate menu item also stores "brateapp" as false, just as the dialog's positive button
		// does.
		assertFalse(prefs().getBoolean("brateapp", true));

		shadowOf(main).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps an ACTION_SEND intent in a chooser, so the real intent is read from
		// EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void myWebViewSetsItsFontOnceAPageHasLoaded() {
		MyWebView web = new MyWebView(context());
		// A new view loads nothing on its own; only a finished page makes it load the font script.
		assertNull(shadowOf(web).getLastLoadedUrl());
		web.loadUrl("about:blank");
		// Calls the web view client's onPageFinished directly, so that its handler runs.
		shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
		assertEquals("javascript:document.getElementById('navigationText').style.fontFamily ='DroidSans.ttf';void(0)",
				shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void khmerRenderPutsSyllableMarksInDrawingOrder() {
		// Each assertion compares exact code points, so any change in the marks' order fails.
		KhmerRender render = new KhmerRender();
		// KA + vowel AA typed before coeng TA: the pair comes first.
		assertEquals("\u1780\u17D2\u178F\u17B6", render.renderKhmer("\u1780\u17B6\u17D2\u178F"));
		// coeng RO typed before coeng SA goes after it; the sign AM after the vowel.
		assertEquals("\u179F\u17D2\u179F\u17D2\u179A\u17B6\u17C6",
				render.renderKhmer("\u179F\u17D2\u179A\u17C6\u17B6\u17D2\u179F"));
		// The register shifter goes before the vowel; each syllable is ordered on its own.
		assertEquals("\u1798\u17C9\u17C4\u1784 \u1798\u17C9\u17B6",
				render.renderKhmer("\u1798\u17C4\u17C9\u1784 \u1798\u17B6\u17C9"));
		// Latin letters, digits and punctuation must come back unchanged.
		assertEquals("Kh-Fortune 1. All In One", render.renderKhmer("Kh-Fortune 1. All In One"));
	}
}
