/*
 * Supplies a fixed list of the twelve month names, each row inflated from month_spinner_style and
 * rendered through KhmerRender. Rows are recycled through a holder kept in the view tag.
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

public class MonthArrayAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	/**
	 * The order here fixes each month's position: index 0 is the first entry, and getCount returns
	 * this length, 12.
	 */
	private static final String[] monthofbirth = { "ខែមករា ", "ខែកុម្ភៈ ",
			"ខែមិនា  ", "ខែមេសា  ", "ខែឧសភា ", "ខែមិថុនា  ",
			"ខែកក្កដា  ", "ខែសីហា ", "ខែកញ្ញា ","ខែតុលា ",
			"ខែវិច្ឆិកា ", "ខែធ្នូ" };
	public MonthArrayAdapter(Context context){
		this.mInflater = LayoutInflater.from(context);
	}
	class ListContentMonth{
		MyTextView name;
	}
	public int getCount() {
		return monthofbirth.length;
	}
	/**
	 * Returns the position itself as an Integer rather than the month name, so getItem(4) gives 4,
	 * not the fifth name.
	 */
	public Object getItem(int position) {
		return position;
	}
	public long getItemId(int position) {
		return position;
	}
	/**
	 * BaseAdapter's getDropDownView calls this method, so the open dropdown uses the same layout
	 * and text as the closed spinner.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ListContentMonth holder;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.month_spinner_style, null);
			holder = new ListContentMonth();
			holder.name  = (MyTextView)convertView.findViewById(R.id.mymonthspinertext);
			convertView.setTag(holder);
		}else{
			holder = (ListContentMonth)convertView.getTag();
		}
		holder.name.setText(new KhmerRender().renderKhmer(monthofbirth[position]));
		return convertView;
	}

}
