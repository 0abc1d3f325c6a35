/*
 * Binds the main menu list, where each row shows a drawable looked up by name, a numbered title
 * passed through KhmerRender, and a click handler that opens one feature screen chosen by row
 * position. getView reuses recycled rows through a ViewHolder stored in the view tag, then rebinds
 * the image, text and listener for the current position. All row listeners share one clickcount
 * field, so the value sent with each launch depends on the total number of menu clicks, not on
 * clicks of that row. The context passed in must be an Activity, because the click handler uses it
 * to set the launch transition.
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

import com.valvirel.khfortuneallinone.CharacterBirthdayActivity;
import com.valvirel.khfortuneallinone.ColorActivity;
import com.valvirel.khfortuneallinone.DayBirthActivity;
import com.valvirel.khfortuneallinone.DreamingActivity;
import com.valvirel.khfortuneallinone.GuessPhoneNumberActivity;
import com.valvirel.khfortuneallinone.GuessPhoneNumberCharacterActivity;
import com.valvirel.khfortuneallinone.GuessPhoneNumberLovePowerActivity;
import com.valvirel.khfortuneallinone.GuessVichcleNumberActivity;
import com.valvirel.khfortuneallinone.HouseNumberActivity;
import com.valvirel.khfortuneallinone.KhmerMoleActivity;
import com.valvirel.khfortuneallinone.KidBirthdayCharacterActivity;
import com.valvirel.khfortuneallinone.KuPrengActivity;
import com.valvirel.khfortuneallinone.LotteryActivity;
import com.valvirel.khfortuneallinone.MindBirthActivity;
import com.valvirel.khfortuneallinone.MonthBirthActivity;
import com.valvirel.khfortuneallinone.NameGuessActivity;
import com.valvirel.khfortuneallinone.NiSaiBirthdayActivity;
import com.valvirel.khfortuneallinone.NumberofLifeActivity;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.khfortuneallinone.TimeDateOfBirthActivity;
import com.valvirel.khfortuneallinone.WealthMonthOfBirthActivity;
import com.valvirel.objects.KhmerRender;

/**
 * Main menu adapter. titleshow and imageViewshow are parallel arrays read by the same position, so
 * imageNames needs at least as many entries as titles or getView throws ArrayIndexOutOfBoundsException.
 */
public class KhmerAllFortuneAdapter extends ArrayAdapter<String> {
	/**
	 * Obtained from the system service in the constructor and used for every newly inflated row.
	 */
	private LayoutInflater mInflater = null;
	private String[] titleshow = null;
	private String[] imageViewshow = null;
	private Context context;
	private Activity activity;
	/**
	 * One counter shared by all rows for the adapter's lifetime. It cycles through 1, 2, 0 and
	 * goes to every launched screen under the extra numberclickshowads.
	 */
	private int clickcount = 0;
	/**
	 * textViewResourceId is not used, and super gets 0 because getView inflates its own layout.
	 * The cast of context to Activity throws ClassCastException if an application or service
	 * context is passed.
	 */
	public KhmerAllFortuneAdapter(Context context,int textViewResourceId,String[] titles, String[] imageNames) {
		// The row count comes from titles alone, so imageNames only has to be long enough and does
		// not change how many rows appear.
		super(context, 0, titles);
		this.titleshow = titles;
		this.context = context;
		activity = (Activity) context;
		this.imageViewshow = imageNames;
		this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * Caches the three child views of item_main_view so that recycled rows skip findViewById. One
	 * instance is created per inflated row and kept in that row's tag.
	 */
	class ViewHolder{
		TextView txtWord;
		ImageView photoshow;
		LinearLayout linearlayoutWord;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// holder built. Otherwise the holder saved at the earlier inflation is reused.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_main_view, null);
			holder = new ViewHolder();
			holder.txtWord = (TextView)convertView.findViewById(R.id.txt_word);
			holder.photoshow = (ImageView)convertView.findViewById(R.id.photo);
			holder.linearlayoutWord = (LinearLayout)convertView.findViewById(R.id.id_item_main_view);
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}
		// getImageId resolves the name at this position to a drawable id at run time, and a name
		// with no matching drawable yields 0.
		holder.photoshow.setImageResource(getImageId(context, imageViewshow[position]));
		// The label is the 1-based position, a dot and the title, so position 0 with title "A"
		// gives "1.A" before KhmerRender is applied.
		holder.txtWord.setText(new KhmerRender().renderKhmer((position+1)+"."+titleshow[position]));
		// The listener is replaced on every bind because rows are recycled. Capturing the final
		// position here keeps a reused row from opening the screen of the row it showed before.
		holder.linearlayoutWord.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The counter advances before the switch reads it, so clicks 1, 2, 3 and 4 send 1,
				// 2, 0 and 1. Because of the reset below, the value 3 is never sent.
				clickcount += 1;
				if (clickcount == 3) {
					clickcount = 0;
				}
				// The position picks the screen: 0 through 18 each map to one activity, and every
				// higher position falls to the default branch. The order of the titles array must
				// match these cases, or a title opens a different screen.
				switch (position) {
				case 0:
					Intent intentnameguess = new Intent(context,NameGuessActivity.class);
					intentnameguess.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentnameguess);
					// Called right after startActivity, when overridePendingTransition applies to
					// the launch just made. The same animation is given as both the enter and the
					// exit animation.
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 1:
					Intent intentkuprenk = new Intent(context,KuPrengActivity.class);
					intentkuprenk.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentkuprenk);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 2:
					Intent intentnumberoflife = new Intent(context,NumberofLifeActivity.class);
					intentnumberoflife.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentnumberoflife);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 3:
					Intent intentnisaibirthday = new Intent(context,NiSaiBirthdayActivity.class);
					intentnisaibirthday.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentnisaibirthday);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 4:
					Intent intentcharacterofbirthday = new Intent(context,CharacterBirthdayActivity.class);
					intentcharacterofbirthday.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentcharacterofbirthday);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 5:
					Intent intentguessvichclenumber = new Intent(context,GuessVichcleNumberActivity.class);
					intentguessvichclenumber.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentguessvichclenumber);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 6:
					Intent intenthouseNumber = new Intent(context,HouseNumberActivity.class);
					intenthouseNumber.putExtra("numberclickshowads", clickcount);
					context.startActivity(intenthouseNumber);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 7:
					Intent intentguessphonenumber = new Intent(context,GuessPhoneNumberActivity.class);
					intentguessphonenumber.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentguessphonenumber);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 8:
					Intent intentguesslovepower = new Intent(context,GuessPhoneNumberLovePowerActivity.class);
					intentguesslovepower.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentguesslovepower);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 9:
					Intent intentguessphonenumbercharacter = new Intent(context,GuessPhoneNumberCharacterActivity.class);
					intentguessphonenumbercharacter.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentguessphonenumbercharacter);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 10:
					Intent intentkidbirthdaycharacter = new Intent(context,KidBirthdayCharacterActivity.class);
					intentkidbirthdaycharacter.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentkidbirthdaycharacter);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 11:
					Intent intenttimedateofbirth = new Intent(context,TimeDateOfBirthActivity.class);
					intenttimedateofbirth.putExtra("numberclickshowads", clickcount);
					context.startActivity(intenttimedateofbirth);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 12:
					Intent intentallindream = new Intent(context,DreamingActivity.class);
					intentallindream.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentallindream);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 13:
					Intent intentkhmermole = new Intent(context,KhmerMoleActivity.class);
					intentkhmermole.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentkhmermole);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 14:
					Intent intentwealthmonthofbirth = new Intent(context,WealthMonthOfBirthActivity.class);
					intentwealthmonthofbirth.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentwealthmonthofbirth);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 15:
					Intent intentmonthofbirth = new Intent(context,MonthBirthActivity.class);
					intentmonthofbirth.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentmonthofbirth);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 16:
					Intent intentdayofbirth = new Intent(context,DayBirthActivity.class);
					intentdayofbirth.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentdayofbirth);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 17:
					Intent intentmindbirthday = new Intent(context,MindBirthActivity.class);
					intentmindbirthday.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentmindbirthday);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				case 18:
					Intent intentcolor = new Intent(context,ColorActivity.class);
					intentcolor.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentcolor);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				// Catches every position from 19 upward, so any titles beyond the twentieth also
				// open LotteryActivity.
				default:
					Intent intentlottery = new Intent(context,LotteryActivity.class);
					intentlottery.putExtra("numberclickshowads", clickcount);
					context.startActivity(intentlottery);
					activity.overridePendingTransition(R.anim.scale_enter_in, R.anim.scale_enter_in);
					break;
				}
			}
		});
		return convertView;
	}
	 /**
	  * Looks up a drawable by name in the app's own package through Resources.getIdentifier, which
	  * returns 0 when no such resource exists. imageName must be the bare resource name, without
	  * the drawable/ prefix or a file extension.
	  */
	 public static int getImageId(Context context, String imageName) {
	        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
	 }
}
