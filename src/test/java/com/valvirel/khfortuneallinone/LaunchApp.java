package com.valvirel.khfortuneallinone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone's launcher does (README): -Dkhen=1 or 2 stands for a language chosen
 * on an earlier run. It prints the screen that opens after the splash and the rows it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		if (System.getProperty("khen") != null) {
			Screens.setLanguage(Integer.parseInt(System.getProperty("khen")));
		}
		Intent launcher = Screens.context().getPackageManager().getLaunchIntentForPackage(Screens.context().getPackageName());
		Activity splash = Screens.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
		Thread.sleep(2700);
		Screens.idle();
		Intent opened = shadowOf(splash).getNextStartedActivity();
		Activity screen = Screens.start(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
		System.out.println("Opened: " + screen.getClass().getName());
		ListView list = screen.findViewById(R.id.listview_khmerfortunetitle);
		ListAdapter rows = list == null ? null : list.getAdapter();
		for (int i = 0; rows != null && i < rows.getCount(); i++) {
			System.out.println("  " + Screens.text(rows.getView(i, null, list), R.id.txt_word));
		}
	}
}
