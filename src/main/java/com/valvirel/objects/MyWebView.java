/*
 * A WebView whose every constructor installs a WebViewClient that, once a page loads, runs a
 * script setting the font family of the element with id navigationText.
 */
package com.valvirel.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
	 * Runs from every constructor; the script runs each time a page has finished loading.
	 */
	public void init(){
		// This replaces any client set earlier, and a later setWebViewClient call from outside
		// would drop the script hook.
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The trailing void(0) makes the javascript: URL evaluate to undefined, so the
				// WebView runs it without replacing the page.
				view.loadUrl("javascript:document.getElementById('navigationText').style.fontFamily ='DroidSans.ttf';void(0)");
			}
		});
	}
	
}
