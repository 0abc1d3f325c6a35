/*
 * Turns two parallel string arrays into numbered list rows and starts ResultColor2 with the tapped
 * entry. getView builds a row or recycles one, fills it from the same index of both arrays, and
 * puts a click listener on the row's word area that packs that entry into an Intent. The two
 * arrays must stay aligned index for index, or every row pairs the wrong texts.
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
import com.valvirel.khfortuneallinone.ResultColor2;
import com.valvirel.objects.KhmerRender;

/**
 * Lists each word with its meaning. Tapping a row opens ResultColor2 for that entry.
 */
public class Color2Adapter extends ArrayAdapter<String>{
	private LayoutInflater mInflater = null;
	private Context context;
	private String[] words = null;
	private String[] meaning = null;
	private String[] imagelistName = null;
	private ImageView ShowImageView;
	private Activity activity;
	
	/**
	 * viewId is not used, and the superclass gets resource 0 because getView inflates its own
	 * layout. meaning must have at least as many entries as words, since the row count
	 * follows words.
	 */
	public Color2Adapter(Context context, int viewId, String[] words,String[] meaning) {
		super(context, 0, words);
		this.words = words;
		this.context = context;
		this.meaning = meaning;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		
		// Only a newly inflated row looks up its views. A recycled row gets them back from the tag
		// that is set here.
		if (convertView==null) {
			convertView = mInflater.inflate(R.layout.list_item_time_born, null);
			holder = new ViewHolder();
			holder.txtWord = (TextView) convertView.findViewById(R.id.txt_word);
			holder.txtMeaning = (TextView) convertView.findViewById(R.id.txt_meaning);
			holder.linearlayoutWord = (LinearLayout) convertView.findViewById(R.id.relativeword);
			
			convertView.setTag(holder);
		}else {	
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtWord.setText(new KhmerRender().renderKhmer(""+ (position+1) + "." +words[position]));
		holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
			
		
		// The listener is set again on every call and replaces the one a recycled row held, so a
		// tap opens the entry that row shows now.
		holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				holder.txtMeaning.setText(new KhmerRender().renderKhmer(meaning[position]));
				
				Intent showinformation = new Intent(context,ResultColor2.class);
				// The extras carry the raw meaning and word, not the rendered text. "num" is the
				// zero-based position, one less than the number shown in the row.
				showinformation.putExtra("meaning", meaning[position]);
				showinformation.putExtra("day", words[position]);
				showinformation.putExtra("num", position);
				context.startActivity(showinformation);
			}
		});
		return convertView;
	}
	class ViewHolder{
		TextView txtWord;
		TextView txtMeaning;
		LinearLayout linearlayoutWord;
		
	}
}
