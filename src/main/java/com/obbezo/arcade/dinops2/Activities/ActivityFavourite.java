/*
 * Lists the stored favourites and reloads them in onResume, so the list is rebuilt each time the
 * screen comes back to the front. When the store holds no favourites, an empty view is shown
 * instead of the list. onCreate only looks up the views and wires the back button. loadFavourites
 * relies on those views, and the lifecycle always calls onResume after onCreate.
 */
package com.obbezo.arcade.dinops2.Activities;

import app.ui.list.FavouriteAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import data.FavouriteStore;

import java.util.ArrayList;

import listeners.ActivityBackClickListener;
import listeners.FavouriteListener;

public class ActivityFavourite extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

  public ArrayList favourites = new ArrayList<>();
  public RecyclerView recyclerView;
  public LinearLayout emptyView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_favourite);

    recyclerView = findViewById(R.id.recyclerview);
    emptyView = findViewById(R.id.empty);

    ImageView btnBack = findViewById(R.id.back);
    btnBack.setOnClickListener(new ActivityBackClickListener(this, btnBack, 0));
  }

  @Override
  public final void onResume() {
    super.onResume();
    loadFavourites();
  }

  public final void loadFavourites() {
    // A new FavouriteStore is created on each load, and the previous list is replaced.
    favourites = new FavouriteStore(getApplicationContext()).getFavourites();

    if (favourites.size() > 0) {
      emptyView.setVisibility(View.GONE);

      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      // The cache size comes from the size of SplashActivity.items, not from the number of
      // favourites.
      recyclerView.setItemViewCacheSize(SplashActivity.items.size());

      // A fresh adapter and handler are built on every resume rather than refreshing the old one.
      FavouriteAdapter adapter = new FavouriteAdapter(getApplicationContext(), favourites);
      recyclerView.setAdapter(adapter);

      // The handler lets a tap open the item's details and a removal reload this list.
      adapter.listener = new FavouriteHandler(this);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * The listener that FavouriteAdapter and ItemClickListener reach this screen through.
   */
  public static final class FavouriteHandler implements FavouriteListener {
    public final ActivityFavourite activity;

    public FavouriteHandler(ActivityFavourite activity) {
      this.activity = activity;
    }
  }
}
