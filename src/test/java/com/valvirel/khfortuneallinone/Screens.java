package com.valvirel.khfortuneallinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valvirel.main.MainEnglishActivity;
import com.valvirel.main.MainKhmerActivity;
import com.valvirel.objects.KhmerRender;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Test helpers: open the app's screens the way the app itself joins them. */
public final class Screens {
	private Screens() {
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Stores "KH-EN" (1 Khmer, 2 English) as LanguageActivity does. */
	public static void setLanguage(int khEn) {
		context().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt("KH-EN", khEn).commit();
	}

	/** Runs pending main-thread work; AsyncTasks run at once on the calling thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** The main menu of the language given (1 Khmer, 2 English), its list loaded. */
	public static Activity mainMenu(int khEn) {
		setLanguage(khEn);
		Class<? extends Activity> main = khEn == 2 ? MainEnglishActivity.class : MainKhmerActivity.class;
		return start(main, new Intent(context(), main));
	}

	/** Taps the row of the list view given, as a person would. */
	public static void tapRow(ListView list, int position, int clickableId) {
		View row = list.getAdapter().getView(position, null, list);
		View target = clickableId == 0 ? row : row.findViewById(clickableId);
		target.performClick();
	}

	/** Binds a row of a saved list as the list does; the bind must leave the list's cursor open. */
	public static View savedRow(ListView list, int position) {
		Cursor shown = ((CursorAdapter) list.getAdapter()).getCursor();
		View row = list.getAdapter().getView(position, null, list);
		assertSame(shown, ((CursorAdapter) list.getAdapter()).getCursor());
		assertFalse(shown.isClosed());
		return row;
	}

	/** Opens the main menu of that language, taps the row and starts the screen it opens. */
	public static <T extends Activity> T fromMenu(int khEn, int row, Class<T> screen) {
		Activity main = mainMenu(khEn);
		tapRow((ListView) main.findViewById(R.id.listview_khmerfortunetitle), row, R.id.id_item_main_view);
		return next(main, screen);
	}

	/** Starts the screen that the activity given last started, checking that it is the one expected. */
	public static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return start(screen, intent);
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Text as the app shows it: through KhmerRender. */
	public static String shown(String text) {
		return new KhmerRender().renderKhmer(text);
	}

	public static String asset(String name) {
		try (InputStream in = context().getAssets().open(name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new AssertionError("no asset " + name, e);
		}
	}
}
