/*
 * A TextView whose three constructors all call init, which loads DroidSans.ttf from the app's
 * assets and applies it in bold style. A new Typeface is created for each instance.
 */
package com.valvirel.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTabStrip extends TextView{

	public MyTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MyTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyTabStrip(Context context) {
		super(context);
		init();
	}
	
	
	public void init(){
		setTypeface(Typeface.createFromAsset(getContext().getAssets(),"DroidSans.ttf"), Typeface.BOLD);
	}
	

}
