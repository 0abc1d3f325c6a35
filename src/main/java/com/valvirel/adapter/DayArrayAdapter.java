/*
 * Supplies a fixed list of seven Khmer day names to a spinner-style view, one MyTextView per row.
 * Rows are recycled through a ListContent tag.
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

public class DayArrayAdapter extends BaseAdapter {
 private LayoutInflater mInflater;
 
 private static final String[] Dayofweek = new String[]{"ថ្ងៃអាទិត្យ ","ថ្ងៃចន្ទ ",
	 "ថ្ងៃអង្គារ ","ថ្ងៃពុធ ","ព្រហស្បតិ៍","ថ្ងៃសុក្រ ","ថ្ងៃសៅរ៏ "};
 
 public DayArrayAdapter(Context context) {
  mInflater = LayoutInflater.from(context);
  }

 @Override
 public int getCount() {
	 return Dayofweek.length;
 }

 @Override
 public Object getItem(int position) {
  return position;
 }

 @Override
 public long getItemId(int position) {
  return position;
 }

 /**
  * BaseAdapter's getDropDownView falls back to this method, so the open dropdown uses the same
  * layout and text.
  */
 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  ListContent holder;

  if (convertView == null) {
   convertView = mInflater.inflate(R.layout.day_spinner_style, null);
   holder = new ListContent();
   holder.name = (MyTextView) convertView.findViewById(R.id.mydayspinertext);
   convertView.setTag(holder);
  } else {
   holder = (ListContent) convertView.getTag();
  }
  holder.name.setText(new KhmerRender().renderKhmer(Dayofweek[position]));
  return convertView;
 }

 class ListContent {
  MyTextView name;}
}
