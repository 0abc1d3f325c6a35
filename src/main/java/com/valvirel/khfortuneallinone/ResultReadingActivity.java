/*
 * Subclasses pass only their title ids; onCreate sets up the shared result layout and renders the
 * "day" and "meaning" extras into txtname and txtresult.
 */
package com.valvirel.khfortuneallinone;

import android.os.Bundle;
import android.widget.TextView;

import com.valvirel.objects.KhmerRender;

/**
 * Shows the "day" and "meaning" extras a list adapter sends, under the screen's own title.
 */
public abstract class ResultReadingActivity extends FortuneActivity {
	private final int titleKh, titleEn;

	/**
	 * An English id of 0 keeps the Khmer title.
	 */
	protected ResultReadingActivity(int titleKh, int titleEn) {
		this.titleKh = titleKh;
		this.titleEn = titleEn;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen(R.layout.activity_result_time_date_of_birth, titleKh, titleEn);
		// One renderer serves both text fields.
		KhmerRender render = new KhmerRender();
		((TextView) findViewById(R.id.txtname)).setText(render.renderKhmer(getIntent().getStringExtra("day")));
		((TextView) findViewById(R.id.txtresult)).setText(render.renderKhmer(getIntent().getStringExtra("meaning")));
	}
}
