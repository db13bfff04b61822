/*
 * Shows every entry of SplashActivity.items in a single-column list. A click opens ActivityDetails
 * with the clicked position and native flag.
 */
package com.obbezo.arcade.dinops2.Activities;

import app.ui.list.GameListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import listeners.ItemClickWithFlagListener;

import com.obbezo.arcade.dinops2.R;

import listeners.ActivityBackClickListener;

public class ActivityList extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);

    RecyclerView recyclerView = findViewById(R.id.recyclerview);
    recyclerView.setHasFixedSize(true);
    // A GridLayoutManager with one span lays items out in a single column.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    recyclerView.setItemViewCacheSize(SplashActivity.items.size());

    GameListAdapter adapter = new GameListAdapter(getApplicationContext(), SplashActivity.items);
    recyclerView.setAdapter(adapter);

    adapter.listener = new ItemClickWithFlagListener() {
      @Override
      public final void onItemClick(int position, boolean isNative) {
        Intent intent = new Intent(getApplicationContext(), ActivityDetails.class);
        // These keys must match the ones ActivityDetails reads. Otherwise it falls back to
        // position 0 and false.
        intent.putExtra("EXTRA_POSITION", position);
        intent.putExtra("EXTRA_NATIVE", isNative);
        startActivity(intent);
      }
    };

    View btnBack = findViewById(R.id.back);
    btnBack.setOnClickListener(new ActivityBackClickListener(this, btnBack, 1));
  }
}
