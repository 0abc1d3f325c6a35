package com.valvirel.khfortuneallinone;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTabStrip;

/**
 * A menu screen of two pages, each with a MyTabStrip label above the ViewPager; a tap on a label
 * shows its page. Only the page shown is resumed, so a list page reloads each time it is shown.
 */
public abstract class TabPagerActivity extends FortuneActivity {
	protected ViewPager pager;

	/** Each label is a pair of ids, Khmer and English, as the title's. */
	protected void setUpPager(int titleKh, int titleEn, int[] firstTab, int[] secondTab,
			final Fragment first, final Fragment second) {
		setUpScreen(R.layout.activity_tab_pager, titleKh, titleEn);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
				FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				return position == 0 ? first : second;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		setUpTab(R.id.tab_first, firstTab, 0);
		setUpTab(R.id.tab_second, secondTab, 1);
	}

	private void setUpTab(int id, int[] label, final int page) {
		MyTabStrip tab = (MyTabStrip) findViewById(id);
		tab.setText(new KhmerRender().renderKhmer(getString(inLanguage(label[0], label[1]))));
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pager.setCurrentItem(page);
			}
		});
	}
}
