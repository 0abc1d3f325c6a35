package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

	
	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyWebView(Context context) {
		super(context);
		init();
	}
	
	
	/**
	 * Runs from every constructor, so the script runs before this view has loaded any page.
	 */
	public void init(){
		WebView vv = this;
		
		vv.loadUrl("javascript:document.getElementById('navigationText')style.fontFamily ='DroidSans.ttf");
	}
	
}
