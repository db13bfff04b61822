/*
 * Shows the bundled privacy_policy.html in a WebView with a progress bar and an accept button.
 * PrivacyWebClient keeps links on the page inside the same WebView. Accepting stores true under
 * "AcceptPolicy" through PreferenceStore's editor, then opens HomeActivity and finishes. Because
 * of that finish, pressing back from the menu cannot return to this screen.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import data.PreferenceStore;

public class PrivacyActivity extends BaseActivity {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);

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

				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);

				// At 100 the load is complete and the bar is hidden. Any later load makes it
				// visible again.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				}
			}
		});

		webView.setWebViewClient(new PrivacyWebClient(webView));

		final PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());

		findViewById(R.id.accepts).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = preferenceStore.editor;
				// apply updates the preferences in memory at once and writes them to disk in the
				// background, so HomeActivity starts without waiting for the write.
				editor.putBoolean("AcceptPolicy", true);
				editor.apply();

				startActivity(new Intent(getApplicationContext(), HomeActivity.class));
				// Finishing removes the policy screen, so it does not remain behind HomeActivity
				// on the back stack.
				finish();
			}
		});
	}
}
