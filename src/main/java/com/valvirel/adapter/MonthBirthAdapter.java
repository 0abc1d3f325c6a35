/*
 * Shows a numbered list built from two parallel string arrays, a label and a meaning per row, and
 * opens ResultMonthBirth for the row the user taps. getView inflates list_item_time_born only when
 * no recycled view is supplied and keeps its child views in a ViewHolder stored as the view tag.
 * It then fills both texts through KhmerRender and binds a new click listener. The row count comes
 * from the data array, so the meaning array needs at least as many entries or indexing throws.
 */
package com.valvirel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.khfortuneallinone.R;
import com.valvirel.khfortuneallinone.ResultMonthBirth;
import com.valvirel.objects.KhmerRender;

public class MonthBirthAdapter extends ArrayAdapter<String> {
	private LayoutInflater mInflater = null;
	private String words[] = null;
	private String meaning[] = null;
	private ImageView ShowImageView;
	private String imagelistName[] = null;
	private Context context;
	private Activity activity;

	public MonthBirthAdapter(Context context, int resource, String data[],
			String[] means) {
		super(context, 0, data);
		words = data;
		this.context = context;
		meaning = means;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.list_item_time_born, null);
			holder = new ViewHolder();
			holder.txtWord = (TextView) view.findViewById(R.id.txt_word);
			holder.txtMeaning = (TextView) view.findViewById(R.id.txt_meaning);

			holder.linearlayoutWord = (LinearLayout) view
					.findViewById(R.id.relativeword);

			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Rows are numbered from one while the index stays zero-based: position 0 with word "A"
		// shows "1.A".
		holder.txtWord.setText(new KhmerRender().renderKhmer((position + 1)
				+ "." + words[position]));

		holder.txtMeaning
				.setText(new KhmerRender().renderKhmer(meaning[position]));

		// A recycled view keeps its old listener, so it is replaced on each call to capture the
		// current position.
		holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));

				Intent mIntent = new Intent(context, ResultMonthBirth.class);
				mIntent.putExtra("meaning", meaning[position]);
				mIntent.putExtra("day", words[position]);
				// "num" carries the zero-based index, not the number shown in the row.
				mIntent.putExtra("num", position);
				context.startActivity(mIntent);
			}
		});

		return view;
	}

	class ViewHolder {
		TextView txtWord;
		TextView txtMeaning;
		LinearLayout linearlayoutWord;

	}

}
