/*
 * A custom RelativeLayout that inflates the action_bar layout into itself and keeps references to
 * five buttons from it, so a screen can fetch them through getters and attach its own listeners.
 * The constructor inflates first and then looks up the buttons. The setters only swap the stored
 * reference and never change the layout.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvirel.khfortuneallinone.R;

public class ActionBar extends RelativeLayout {

	private Button btn_character ;
	private Button btn_attitude  ;
	private Button btn_love ;
	private Button btn_work ;
	private Button btn_wealth ;
	
	public ActionBar(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this view before initiation matters, since findViewById searches only this
		// view's children and would return null for each button if nothing had been inflated yet.
		inflater.inflate(R.layout.action_bar, this, true);
		initiation();
	}
	
	
	public void initiation(){
		btn_character = (Button)findViewById(R.id.btn_character);
		btn_attitude = (Button)findViewById(R.id.btn_attitude);
		btn_love = (Button)findViewById(R.id.btn_love);
		btn_work = (Button)findViewById(R.id.btn_work);
		btn_wealth = (Button)findViewById(R.id.btn_wealth);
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


	public void setBtn_attitude(Button btn_attitude) {
		this.btn_attitude = btn_attitude;
	}


	public Button getBtn_love() {
		return btn_love;
	}


	public void setBtn_love(Button btn_love) {
		this.btn_love = btn_love;
	}


	public Button getBtn_work() {
		return btn_work;
	}


	public void setBtn_work(Button btn_work) {
		this.btn_work = btn_work;
	}


	public Button getBtn_wealth() {
		return btn_wealth;
	}


	public void setBtn_wealth(Button btn_wealth) {
		this.btn_wealth = btn_wealth;
	}




	
}
