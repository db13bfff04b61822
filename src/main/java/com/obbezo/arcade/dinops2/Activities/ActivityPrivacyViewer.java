/*
 * Shows the bundled privacy_policy.html asset in a WebView with JavaScript enabled and a progress
 * bar. PrivacyViewerWebClient loads any link on the page into the same WebView. Unlike
 * PrivacyActivity, this screen records nothing and only offers a back button.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import listeners.ActivityBackClickListener;

public class ActivityPrivacyViewer extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_viewer);

    final WebView webView = findViewById(R.id.web_view);
    final ProgressBar progressBar = findViewById(R.id.progress);

    webView.getSettings().setJavaScriptEnabled(true);
    webView.loadUrl("file:///android_asset/privacy_policy.html");
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The bar is made visible on every progress update and hidden at 100, so each new page
        // load shows it again.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(newProgress);

        if (newProgress == 100) {
          progressBar.setVisibility(View.GONE);
        }
      }
    });

    webView.setWebViewClient(new PrivacyViewerWebClient(webView));

    ImageView btnBack = findViewById(R.id.back);
    btnBack.setOnClickListener(new ActivityBackClickListener(this, btnBack, 1));
  }
}
