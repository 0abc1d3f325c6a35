/*
 * A RelativeLayout that inflates action_bar_birthday into itself and exposes the single btn_Date
 * button found in it through a getter.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBarBirthday extends RelativeLayout {

	private Button btn_Date ;
	public ActionBarBirthday(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.action_bar_birthday, this, true);
		// Runs after inflate so findViewById can find btn_Date among the newly added children;
		// before that the lookup gives null.
		initiation();
	}
	public Button getBtn_Date() {
		return btn_Date;
	}
	public void setBtn_Date(Button btn_Date) {
		this.btn_Date = btn_Date;
	}
	public void initiation(){
		btn_Date = (Button)findViewById(R.id.btn_Date);
	}

}
