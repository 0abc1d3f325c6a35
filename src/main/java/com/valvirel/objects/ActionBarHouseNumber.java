/*
 * A RelativeLayout that inflates action_bar_house_number into itself, then looks up two buttons,
 * btn_house_hungsuy and btn_house_living, and hands them out through getters so the hosting screen
 * can wire them.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBarHouseNumber extends RelativeLayout {

	private Button btn_house_hungsuy ;
	private Button btn_house_living  ;
	public ActionBarHouseNumber(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.action_bar_house_number, this, true);
		initiation();
	}
	
	
	/**
	 * Must run only after the inflate in the constructor. A setter called later replaces the
	 * stored reference but leaves the button in the layout untouched.
	 */
	public void initiation(){
		btn_house_hungsuy = (Button)findViewById(R.id.btn_house_hungsuy);
		btn_house_living = (Button)findViewById(R.id.btn_house_living);
	}
	
	
	public Button getBtn_house_hungsuy() {
		return btn_house_hungsuy;
	}


	public void setBtn_house_hungsuy(Button btn_house_hungsuy) {
		this.btn_house_hungsuy = btn_house_hungsuy;
	}


	public Button getBtn_house_living() {
		return btn_house_living;
	}


	public void setBtn_house_living(Button btn_house_living) {
		this.btn_house_living = btn_house_living;
	}

	
}
