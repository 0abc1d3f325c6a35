/*
 * Shows numbered labels, each with its meaning text, and opens ResultMole with that row's data
 * when a row is clicked. getView recycles rows through a ViewHolder kept in the view tag. It
 * rebinds both texts and the click listener on every call, so a reused row always reflects its
 * current position.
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
import com.valvirel.khfortuneallinone.ResultMole;
import com.valvirel.objects.KhmerRender;

/**
 * List of label and meaning pairs, where clicking a row opens ResultMole. meaning must be at least
 * as long as words, because both are indexed by the same position.
 */
public class KhmerMoleAdapter extends ArrayAdapter<String> {
	private LayoutInflater mInflater = null;
	private String[] words = null;
	private String[] meaning = null;
	private String[] imagelistName = null;
	private ImageView ShowImageView;
	private Context context;
	private Activity activity;
	/**
	 * textViewdResourceId is ignored and super gets 0, because getView inflates
	 * list_item_time_born itself. The item count comes from words only.
	 */
	public KhmerMoleAdapter(Context context,int textViewdResourceId,String[] words,String[] meaning) {
		super(context, 0, words);
		this.words = words;
		this.context = context;
		this.meaning = meaning;
		this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * Holds the two text views and the clickable container of one inflated row, stored in the
	 * row's tag.
	 */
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
		// Label format is the 1-based position, a dot and the word, so position 2 with "X" gives
		// "3.X".
		holder.txtWord.setText(new KhmerRender().renderKhmer((position+1)+"."+words[position]));
		holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
		// Replaced on each bind so that the captured position, and the arrays read through it,
		// match the row now shown.
		holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				// Writes the same meaning text the row already got at bind time, then launches the
				// result screen.
				holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
				Intent intent = new Intent(context,ResultMole.class);
				// The extra meaning carries the meaning text, day carries the label from words,
				// and num carries the 0-based position. The receiving screen must read these same
				// keys.
				intent.putExtra("meaning",meaning[position]);
				intent.putExtra("day",words[position]);
				intent.putExtra("num",position);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
