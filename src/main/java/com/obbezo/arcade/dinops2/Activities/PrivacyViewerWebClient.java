package com.obbezo.arcade.dinops2.Activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads links of the privacy page within the WebView instead
 * of launching an external browser.
 */
public final class PrivacyViewerWebClient extends WebViewClient {

    /** Reference to the WebView to load URLs directly. */
    public final WebView webView;

    /**
     * Constructs the privacy viewer web client.
     *
     * @param webView The WebView used to load privacy content.
     */
    public PrivacyViewerWebClient(final WebView webView) {
        super();
        this.webView = webView;
    }

    /**
     * Loads the target URL directly inside this WebView rather than
     * opening an external browser application.
     *
     * @param view The WebView handling the request.
     * @param url The URL being loaded.
     * @return Always true, as the URL is handled here.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(
        final WebView view,
        final String url
    ) {
        // Loads every URL into the stored WebView and returns true, so the system never hands the
        // link to another app.
        this.webView.loadUrl(url);
        return true;
    }
}
