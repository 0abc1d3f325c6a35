package com.valvirel.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the DroidSans.ttf asset typeface, set from each constructor as MyTabStrip does.
 */
public class MyTextView extends TextView{

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyTextView(Context context) {
		super(context);
		init();
	}

	public void init(){
		setTypeface(Typeface.createFromAsset(getContext().getAssets(),"DroidSans.ttf"));
	}

}
