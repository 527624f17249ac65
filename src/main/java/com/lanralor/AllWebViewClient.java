/*
 * Keeps link taps inside the all screen's WebView by loading each URL in that same view and
 * reporting the load as handled.
 */
package com.lanralor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AllWebViewClient extends WebViewClient {
    final AllActivity activity;

    AllWebViewClient( AllActivity allactivity ) {
        activity = allactivity;
    }

    /**
     * Opens the page's links in this screen's WebView, so back can return through them.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that this client has taken the URL, so the WebView does
        // no other handling of it.
        return true;
    }
}
