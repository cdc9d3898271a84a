/*
 * Wraps a WebView in a transparent RelativeLayout that centres its content, and the constructor
 * attaches this layout to the given FrameLayout. The WebView is configured and added only by
 * setLayoutPosition, which also hides the whole layout, so that call must come before the view is
 * shown. The remaining methods forward to the WebView.
 */
package com.dalvivan.utility;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalvivan.matgoworld_sea.MainActivity;

public class RelativeLayout_WebView extends RelativeLayout {
	WebView webView;
	
	public RelativeLayout_WebView(MainActivity context, FrameLayout layout) {
		super(context);
		
		webView = new WebView(context);
		layout.addView(this);
	}
	
	public void setLayoutPosition(int width, int height, float scaleWidth, float scaleHeight) {
		// Example: a width of 800 with scaleWidth 1.5f gives 1200 pixels.
		LayoutParams layoutParams = new LayoutParams(Math.round(width * scaleWidth), Math.round(height * scaleHeight));
		
		webView.setLayoutParams(layoutParams);
		// Pages that declare no charset are decoded as EUC-KR.
		webView.getSettings().setDefaultTextEncodingName("EUC-KR");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setBackgroundColor(Color.TRANSPARENT);
		addView(webView);
		
		setBackgroundColor(Color.TRANSPARENT);
		setGravity(Gravity.CENTER);
		setVisibility(false);
	}
	
	/**
	 * Overloads View.setVisibility(int) with a boolean. false gives GONE, which also removes the
	 * layout's space rather than only hiding it.
	 */
	public void setVisibility(boolean visible) {
		if (!visible)
			this.setVisibility(View.GONE);
		else
			this.setVisibility(View.VISIBLE);
	}
	
	public void loadUrl(String address) {
		webView.loadUrl(address);
	}
	
	public void setVerticalScrollbarOverlay(boolean overlay) {
		webView.setVerticalScrollbarOverlay(overlay);
	}
	
	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}
}
