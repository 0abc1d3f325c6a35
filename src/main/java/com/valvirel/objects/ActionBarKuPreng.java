/*
 * A RelativeLayout that inflates action_bar_kupreng into itself and exposes three Spinner widgets,
 * the views with ids btn_day, btn_month and btn_year, through getters and setters so a screen can
 * fill and read them.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.valvirel.khfortuneallinone.R;

public class ActionBarKuPreng extends RelativeLayout {

	private Spinner btn_myday ;
	private Spinner btn_mymonth  ;
	private Spinner btn_myyear ;

	
	public ActionBarKuPreng(Context context, AttributeSet set) {
		super(context, set);
		LayoutInflater inflater=(LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.action_bar_kupreng, this, true);
		initiation();
	}
	
	
	public void initiation(){
		// The field names carry a my prefix that the layout ids lack: btn_myday reads
		// R.id.btn_day, and likewise for month and year. Each cast throws ClassCastException if
		// the view under that id is not a Spinner.
		btn_myday = (Spinner)findViewById(R.id.btn_day);
		btn_mymonth = (Spinner)findViewById(R.id.btn_month);
		btn_myyear = (Spinner)findViewById(R.id.btn_year);
	}


	public Spinner getBtn_myday() {
		return btn_myday;
	}


	public void setBtn_myday(Spinner btn_myday) {
		this.btn_myday = btn_myday;
	}


	public Spinner getBtn_mymonth() {
		return btn_mymonth;
	}


	public void setBtn_mymonth(Spinner btn_mymonth) {
		this.btn_mymonth = btn_mymonth;
	}


	public Spinner getBtn_myyear() {
		return btn_myyear;
	}


	public void setBtn_myyear(Spinner btn_myyear) {
		this.btn_myyear = btn_myyear;
	}
	
	
}
