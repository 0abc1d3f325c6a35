package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBarHouseNumber extends RelativeLayout {

	private Button btn_character ;
	private Button btn_attitude  ;
	public ActionBarHouseNumber(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Children of action_bar_house_number attach here; initiation() must run after.
		inflater.inflate(R.layout.action_bar_house_number, this, true);
		initiation();
	}
	
	
	public void initiation(){
		// Field names do not match the ids: btn_character holds btn_house_hungsuy and btn_attitude
		// holds btn_house_living.
		btn_character = (Button)findViewById(R.id.btn_house_hungsuy);
		btn_attitude = (Button)findViewById(R.id.btn_house_living);
	}
	
	
	public Button getBtn_character() {
		return btn_character;
	}


	public void setBtn_character(Button btn_character) {
		this.btn_character = btn_character;
	}


	public Button getBtn_attitude() {
		return btn_attitude;
	}


	/**
	 * Setters replace the reference only.
	 */
	public void setBtn_attitude(Button btn_attitude) {
		this.btn_attitude = btn_attitude;
	}

	
}
