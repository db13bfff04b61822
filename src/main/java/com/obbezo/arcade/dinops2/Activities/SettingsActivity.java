package com.obbezo.arcade.dinops2.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import data.PreferenceStore;

import listeners.ActivityBackClickListener;

public class SettingsActivity extends BaseActivity {

  /**
   * The switch shows the stored privacy consent; turning it off clears the consent, so the next
   * start asks for it again.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings);

    final PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());
    Switch consent = findViewById(R.id.consent);
    // AcceptPolicy is the key SplashActivity reads to choose between the consent screen and home.
    consent.setChecked(preferenceStore.preferences.getBoolean("AcceptPolicy", false));
    // Saves on every change, in either direction.
    consent.setOnCheckedChangeListener(
        (button, checked) -> preferenceStore.editor.putBoolean("AcceptPolicy", checked).apply());

    ImageView btnBack = findViewById(R.id.back);
    btnBack.setOnClickListener(new ActivityBackClickListener(this, btnBack, 0));
  }
}
