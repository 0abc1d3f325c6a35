/*
 * Feeds twelve fixed Khmer year labels to a list-type widget, one row each in array order. getItem
 * and getItemId both return the position itself, so callers receive an index rather than the
 * label. getView inflates year_spinner_style only when no recycled view is supplied, caches the
 * text view in a ListContentYear holder kept as the view tag, and sets the label through
 * KhmerRender.
 */
package com.valvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.KhmerRender;
import com.valvirel.objects.MyTextView;

public class YearArrayAdapter extends BaseAdapter {
	/**
	 * Some labels carry a trailing space, which is shown as is.
	 */
	private static final String yearofbirht[] = { "ឆ្នាំជូត", "ឆ្នាំឆ្លូវ ",
			"ឆ្នាំខាល ", "ឆ្នាំថោះ", "ឆ្នាំរោង", "ឆ្នាំម្សាញ់ ", "ឆ្នាំមមី ",
			"ឆ្នាំមមែ", "ឆ្នាំវក ", "ឆ្នាំរកា", "ឆ្នាំចរ ", "ឆ្នាំកុរ " };
	private LayoutInflater mInflater;

	public YearArrayAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return yearofbirht.length;
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		ListContentYear holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.year_spinner_style, null);

			holder = new ListContentYear();

			holder.nameyear = (MyTextView) view
					.findViewById(R.id.myyearspinertext);

			view.setTag(holder);

		} else {
			holder = (ListContentYear) view.getTag();
		}

		holder.nameyear.setText(new KhmerRender().renderKhmer(yearofbirht[position]));

		return view;
	}

	class ListContentYear {
		MyTextView nameyear;
	}
}
