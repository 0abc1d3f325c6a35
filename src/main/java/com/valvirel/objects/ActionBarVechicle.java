package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBarVechicle extends RelativeLayout {

	private Button btn_character ;
	private Button btn_wealth  ;
	
	public ActionBarVechicle(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches action_bar_vechicle's children; initiation() depends on this having run.
		inflater.inflate(R.layout.action_bar_vechicle, this, true);
		initiation();
	}
	
	
	public void initiation(){
		// btn_character holds btn_hongsuy_guess and btn_wealth holds btn_hongsuy_power, whatever
		// the field names suggest.
		btn_character = (Button)findViewById(R.id.btn_hongsuy_guess);
		btn_wealth = (Button)findViewById(R.id.btn_hongsuy_power);
	}
	
	
	public Button getBtn_character() {
		return btn_character;
	}


	public void setBtn_character(Button btn_character) {
		this.btn_character = btn_character;
	}


	public Button getBtn_wealth() {
		return btn_wealth;
	}


	public void setBtn_wealth(Button btn_wealth) {
		this.btn_wealth = btn_wealth;
	}



}
