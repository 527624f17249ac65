/*
 * Shows a title-less screen with a banner ad and a JavaScript-enabled WebView loading a fixed
 * page, and routes the Back key through the WebView's history before leaving.
 */
package com.lanralor;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class AboutActivity extends Activity {

	WebView webView;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Start loading the ad in the background.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		this.webView = (WebView) findViewById(R.id.webView);

		this.webView.setWebViewClient(new AboutWebViewClient(this));

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		this.webView.loadUrl("http://content.example");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves one page back while history exists; otherwise the default handling finishes
		// the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
