/*
 * Keeps navigation inside the stored WebView. Every URL the page tries to open is loaded there,
 * and returning true tells WebView the request was handled.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrivacyWebClient extends WebViewClient {

    public final WebView webView;

    public PrivacyWebClient(final WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        this.webView.loadUrl(url);
        return true;
    }
}
