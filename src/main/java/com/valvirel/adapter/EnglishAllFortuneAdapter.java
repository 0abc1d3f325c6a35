/*
 * Fills a list of fortune-telling entries. Each row shows a drawable picked by name from
 * imageNames and a numbered title from titles, and a tap on the row opens a screen chosen by the
 * row's position. getView inflates or recycles a row through the ViewHolder, then rebinds the
 * image, the text and the click listener. All row listeners share one click counter, which is
 * passed to the opened screen as the "numberclickshowads" extra. Taps use the constructor's
 * context both to start the screen and, cast to Activity, to set the transition animation.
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

import com.valvirel.khfortuneallinone.ColorActivity;
import com.valvirel.khfortuneallinone.DreamingActivity;
import com.valvirel.khfortuneallinone.KuPrengEnglishActivity;
import com.valvirel.khfortuneallinone.LotteryActivity;
import com.valvirel.khfortuneallinone.MindBirthActivity;
import com.valvirel.khfortuneallinone.NameGuessActivity;
import com.valvirel.khfortuneallinone.NiSaiBirthdayActivity;
import com.valvirel.khfortuneallinone.NumberofLifeActivity;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.khfortuneallinone.TimeDateOfBirthActivity;
import com.valvirel.objects.KhmerRender;

public class EnglishAllFortuneAdapter extends ArrayAdapter<String>{
	private LayoutInflater mInflater = null;
	private String[] titles = null;
	private String[] imageNames = null;
	/**
	 * Counts taps on any row of this adapter, cycling through 1, 2, 0: it is raised before being
	 * sent and wraps to 0 when it reaches 3.
	 */
	private int clickcount = 0;
	private Context context;
	private Activity activity;
	/**
	 * context must be an Activity because it is cast for overridePendingTransition; any other
	 * Context throws ClassCastException here. textViewResourceId is not read. titles and
	 * imageNames are read at the same index, so imageNames needs at least as many entries as
	 * titles.
	 */
	public EnglishAllFortuneAdapter(Context context, int textViewResourceId, String[] titles, String[] imageNames) {
		// Passing titles makes the adapter's count equal titles.length, so the number of rows
		// comes from titles alone; layout id 0 is never used because getView inflates its own
		// layout.
		super(context, 0, titles);
		this.titles = titles;
		this.context = context;
		activity = (Activity) context;
		this.imageNames = imageNames;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		 // Recycled rows already carry their ViewHolder as a tag, so the findViewById lookups run
		 // only when a row is inflated for the first time.
		 if(convertView == null)
         {
			 convertView = mInflater.inflate(R.layout.item_main_view, null);
             holder = new ViewHolder();
             holder.txtWord  = (TextView)convertView.findViewById(R.id.txt_word);
             holder.photoshow = (ImageView) convertView.findViewById(R.id.photo);
             holder.linearlayoutWord = (LinearLayout)convertView.findViewById(R.id.id_item_main_view);
             convertView.setTag(holder);
         }
         else
         {
             holder = (ViewHolder)convertView.getTag();
         }
		 // getImageId returns 0 when imageNames[position] names no drawable in this package.
		 holder.photoshow.setImageResource(getImageId(context, imageNames[position]));
		 // Rows are numbered from 1: position 0 with title "Name" becomes "1.Name" before it goes
		 // through KhmerRender.renderKhmer.
		 holder.txtWord.setText(new KhmerRender().renderKhmer((position+1)+"."+titles[position]));
		 // The listener is set on every bind, not only at inflation, because a recycled row must
		 // capture the position it now shows; otherwise a tap would open the screen of the row it
		 // showed before.
		 holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Example: three taps from a fresh adapter send 1, then 2, then 0, and the cycle
				// repeats.
				clickcount++;
				if(clickcount==3){
					clickcount=0;
				}
				// Positions 0 through 7 each map to one screen; position 8 and any larger position
				// fall through to LotteryActivity.
				if(position==0){
					Intent intent = new Intent(context, NameGuessActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					// The same animation serves as both enter and exit, applied right after
					// startActivity so that it affects this transition.
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else if(position==1){
					Intent intent = new Intent(context, KuPrengEnglishActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else if(position==2){
					Intent intent = new Intent(context, NumberofLifeActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else if(position==3){
					Intent intent = new Intent(context, NiSaiBirthdayActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}
				else if(position==4){
					Intent intent = new Intent(context, TimeDateOfBirthActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else if(position==5){
					Intent intent = new Intent(context, DreamingActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else if(position==6){
					Intent intent = new Intent(context, MindBirthActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}
				else if(position==7){
					Intent intent = new Intent(context, ColorActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}else{
					Intent intent = new Intent(context, LotteryActivity.class);
					intent.putExtra("numberclickshowads", clickcount);
					context.startActivity(intent);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
				}
			}
		});
		return convertView;
	}
	/**
	 * Caches the three child views of one row, so rebinding a recycled row skips the lookups.
	 */
	class ViewHolder{
		 ImageView photoshow;
		 TextView txtWord;
		 LinearLayout linearlayoutWord;
	}
	
	/**
	 * Looks up a drawable by name in this app's package, for example "star" resolves
	 * drawable/star; the result is 0 when no such drawable exists.
	 */
	public static int getImageId(Context context, String imageName) {
		   return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
	}
}
