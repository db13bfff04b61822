/*
 * Loads the catalogue and picks the first screen. Each entry of assets/catalogue.json becomes an
 * AppItem plus its "links" string. Both lists are published in the static fields, then
 * HomeActivity or PrivacyActivity starts according to the stored AcceptPolicy, and this screen
 * finishes.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import data.PreferenceStore;

import java.util.ArrayList;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
  /**
   * Static, so the lists outlive this activity, which finishes right after filling them;
   * items.get(i) and links.get(i) come from the same entry.
   */
  public static ArrayList<AppItem> items = new ArrayList<>();
  public static ArrayList<String> links = new ArrayList<>();

  /**
   * Loads the catalogue that ships in assets/catalogue.json, then opens the privacy consent until
   * it was accepted, else home.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    JSONArray catalogue = readAsset("catalogue.json");
    ArrayList<AppItem> loaded = new ArrayList<>();
    ArrayList<String> loadedLinks = new ArrayList<>();
    for (int i = 0; i < catalogue.length(); i++) {
      JSONObject entry = catalogue.optJSONObject(i);
      AppItem item = new AppItem(entry);
      // Set to the array index, replacing any "position" that AppItem read from the entry.
      item.position = i;
      loaded.add(item);
      loadedLinks.add(entry.optString("links"));
    }
    // Built apart and swapped in at the end, so a second start replaces the old lists instead of
    // appending to them.
    items = loaded;
    links = loadedLinks;

    boolean accepted = new PreferenceStore(getApplicationContext()).preferences.getBoolean("AcceptPolicy", false);
    startActivity(new Intent(getApplicationContext(), accepted ? HomeActivity.class : PrivacyActivity.class));
    finish();
  }
}
