/*
 * A RelativeLayout that inflates action_bar_vechicle into itself and keeps the two buttons
 * btn_hongsuy_guess and btn_hongsuy_power, exposing them through getters and setters for the
 * hosting screen.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBarVechicle extends RelativeLayout {

	private Button btn_hongsuy_guess ;
	private Button btn_hongsuy_power  ;
	
	public ActionBarVechicle(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.action_bar_vechicle, this, true);
		initiation();
	}
	
	
	/**
	 * Called from the constructor right after inflate. Calling it again repeats the lookups and
	 * restores the references from the layout, undoing any earlier setter call.
	 */
	public void initiation(){
		btn_hongsuy_guess = (Button)findViewById(R.id.btn_hongsuy_guess);
		btn_hongsuy_power = (Button)findViewById(R.id.btn_hongsuy_power);
	}
	
	
	public Button getBtn_hongsuy_guess() {
		return btn_hongsuy_guess;
	}


	public void setBtn_hongsuy_guess(Button btn_hongsuy_guess) {
		this.btn_hongsuy_guess = btn_hongsuy_guess;
	}


	public Button getBtn_hongsuy_power() {
		return btn_hongsuy_power;
	}


	public void setBtn_hongsuy_power(Button btn_hongsuy_power) {
		this.btn_hongsuy_power = btn_hongsuy_power;
	}



}
