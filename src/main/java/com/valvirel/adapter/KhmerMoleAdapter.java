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
import com.valvirel.khfortuneallinone.ResultMole;
import com.valvirel.objects.KhmerRender;

/**
 * List of label and meaning pairs, where clicking a row opens ResultMole. list2 must be at least
 * as long as list1, because both are indexed by the same position.
 */
public class KhmerMoleAdapter extends ArrayAdapter<String> {
	private LayoutInflater mInflater = null;
	private String[] dayofbirth = null;
	private String[] meaning = null;
	private String[] imagelistName = null;
	private ImageView ShowImageView;
	private Context context;
	private Activity activity;
	/**
	 * textViewdResourceId is ignored, and super gets 0 because getView inflates its own row
	 * layout.
	 */
	public KhmerMoleAdapter(Context c,int textViewdResourceId,String[] list1,String[] list2) {
		super(c, 0, list1);
		this.dayofbirth = list1;
		this.context = c;
		this.meaning = list2;
		this.mInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	class ViewHolder{
		TextView txtWord;
		TextView txtMeaning;
		LinearLayout linearlayoutWord;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.list_item_time_born, null);
			holder = new ViewHolder();
			holder.txtWord = (TextView)convertView.findViewById(R.id.txt_word);
			holder.txtMeaning = (TextView)convertView.findViewById(R.id.txt_meaning);
			holder.linearlayoutWord = (LinearLayout)convertView.findViewById(R.id.relativeword);
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}	
		// Labels are numbered from 1, so position 0 shows as "1." followed by its label.
		holder.txtWord.setText(new KhmerRender().renderKhmer((position+1)+"."+dayofbirth[position]));
		holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
		// This is a final copy so the anonymous listener can capture the holder of this bind.
		final ViewHolder holderGet = holder;
		holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				holderGet.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
				String meaningGet = String.valueOf(meaning[position]);
				String dayofbirthGet = String.valueOf(dayofbirth[position]);
				int numberGet = position;
				Intent intent = new Intent(context,ResultMole.class);
				intent.putExtra("meaning",meaningGet);
				intent.putExtra("day",dayofbirthGet);
				// "num" carries the 0-based position, one less than the number shown in the label.
				intent.putExtra("num",numberGet);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
