/*
 * Shows one entry of SplashActivity.items, chosen by the EXTRA_POSITION intent extra: its title,
 * rating, type and description, and its preview image loaded through the a_2 builder chain. Below
 * these is a list of link entries built from SplashActivity.links at the same position, and a
 * horizontal strip of every item passed to HighlightAdapter together with the current position. A
 * menu card opens a bottom dialog with favourite, share and jump actions. The favourite icon
 * reflects isFavourite at the moment the dialog opens. Every getter indexes getItems() with
 * position, so position must be a valid index into both shared lists.
 */
package com.obbezo.arcade.dinops2.Activities;

import app.ui.list.HighlightAdapter;
import app.ui.list.LinkListAdapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import f2.l_2;

import com.obbezo.arcade.dinops2.R;

import data.FavouriteStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ActivityBackClickListener;
import listeners.FavouriteMenuClickListener;
import listeners.JumpMenuClickListener;
import listeners.OpenDetailsListener;
import listeners.ShareMenuClickListener;

import model.AppItem;
import model.DetailItem;

import utils.ActionHelper;

public class ActivityDetails extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

  public ImageView previewImage;
  public AppCompatRatingBar ratingBar;
  public TextView ratingCountText;
  public TextView titleText;
  public TextView typeText;
  public CardView menuButton;

  public FavouriteStore favouriteStore;
  /**
   * Raw list. It is replaced from favouriteStore in onCreate and again on every isFavourite call,
   * and its elements are cast to AppItem.
   */
  public ArrayList favourites = new ArrayList<>();
  public int position;
  public boolean isNative;

  /**
   * The catch only covers an exception raised while reading the static field. If the field holds
   * null, that null is returned.
   */
  public static List getItems() {
    try {
      return SplashActivity.items;
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_details);

    // When the extra is missing, position falls back to 0 and the first item is shown.
    position = getIntent().getIntExtra("EXTRA_POSITION", DEFAULT_VALUE);
    // isNative is only used as part of the favourite key in isFavourite.
    isNative = getIntent().getBooleanExtra("EXTRA_NATIVE", false);

    favouriteStore = new FavouriteStore(getApplicationContext());
    favourites = favouriteStore.getFavourites();

    titleText = findViewById(R.id.title);
    ratingBar = findViewById(R.id.ratingbar);
    ratingCountText = findViewById(R.id.rating_count);
    typeText = findViewById(R.id.type);
    previewImage = findViewById(R.id.preview);
    menuButton = findViewById(R.id.lightButton);

    titleText.setText(getItemTitle());
    ratingBar.setRating(getRating());
    // The count text shows the parsed float, not the stored string. For example, a stored "4"
    // displays as "4.0".
    ratingCountText.setText(String.valueOf(getRating()));
    typeText.setText(getType());

    TextView descriptionText = findViewById(R.id.description);
    descriptionText.setText(getDescription());

    com.bumptech.glide.a_2.d(getApplicationContext())
      .n(getImageUrl())
      .d(l_2.a)
      .e()
      .j()
      .w(previewImage);

    menuButton.setOnClickListener(v -> {
      ActionHelper.animateClick(menuButton, 0.95f);
      AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDetails.this);
      View sheetView = getLayoutInflater().inflate(R.layout.dialog_menu, null);
      builder.setView(sheetView);
      builder.setCancelable(true);

      AlertDialog dialog = builder.create();
      // The window is styled and shown only while the activity is not finishing. The menu
      // listeners below are attached to sheetView in either case.
      if (!isFinishing()) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The dialog fills the width of the screen, wraps its content height, and is placed at the
        // bottom with the DialogAnimation style.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
      }

      ImageView buttonFavourite = sheetView.findViewById(R.id.ic_favourite);

      // The icon is chosen from the store each time the menu opens, so it matches any change made
      // earlier.
      if (isFavourite()) {
        buttonFavourite.setImageResource(R.drawable.ic_favorite);
      } else {
        buttonFavourite.setImageResource(R.drawable.ic_favorite_border);
      }

      View menuFavourite = sheetView.findViewById(R.id.menu_favourite);
      // The listener receives this activity and the icon view.
      menuFavourite.setOnClickListener(new FavouriteMenuClickListener(ActivityDetails.this, buttonFavourite));

      View menuShare = sheetView.findViewById(R.id.menu_share);
      menuShare.setOnClickListener(new ShareMenuClickListener(ActivityDetails.this, dialog));

      View menuJump = sheetView.findViewById(R.id.menu_jump);
      menuJump.setOnClickListener(new JumpMenuClickListener(ActivityDetails.this, dialog));
    });

    View btnBack = findViewById(R.id.back);
    btnBack.setOnClickListener(new ActivityBackClickListener(this, btnBack, 0));

    RecyclerView recyclerView = findViewById(R.id.recyclerview);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    // split this item's entry on "///" and show each part as a link item
    ArrayList<DetailItem> data = new ArrayList<>();

    // Because split drops trailing empty strings, "a///b///c" gives three DetailItems, "a///"
    // gives one, and an entry without "///" gives one.
    List<String> items = Arrays.asList(SplashActivity.links.get(position).split("///"));
    for (int i = 0; i < items.size(); i++) {
      String item = items.get(i);
      data.add(new DetailItem(item));
    }

    LinkListAdapter adapter = new LinkListAdapter(getApplicationContext(), data);
    recyclerView.setAdapter(adapter);

    RecyclerView rvMore = findViewById(R.id.recyclerview_more);
    rvMore.setHasFixedSize(true);

    rvMore.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
    // The cache size equals the number of items, so every card in the strip can stay cached.
    rvMore.setItemViewCacheSize(getItems().size());

    HighlightAdapter rvAdapter = new HighlightAdapter(getApplicationContext(), getItems(), position);
    rvMore.setAdapter(rvAdapter);

    rvAdapter.listener = new OpenDetailsListener(ActivityDetails.this);
  }

  public final String getDescription() {
    return ((AppItem) getItems().get(position)).description;
  }

  public final String getImageUrl() {
    return ((AppItem) getItems().get(position)).imageUrl;
  }

  public final String getExtraInfo() {
    return ((AppItem) getItems().get(position)).extraInfo;
  }

  public final float getRating() {
    // parseFloat throws NumberFormatException for a rating string that is not numeric. Since
    // onCreate calls this method, the screen would not be built.
    return Float.parseFloat(((AppItem) getItems().get(position)).rating);
  }

  public final String getItemTitle() {
    return ((AppItem) getItems().get(position)).title;
  }

  public final String getType() {
    return ((AppItem) getItems().get(position)).type;
  }

  public final boolean isFavourite() {
    // The list is re-read from the store here rather than reusing the copy loaded in onCreate.
    favourites = favouriteStore.getFavourites();

    // a stored favourite matches when its key equals all fields of this item joined together
    boolean value = false;
    for (int i = 0; i < favourites.size(); i++) {
      // For title "A", imageUrl "u", description "d", rating 4.5, type "t", extraInfo "x",
      // isNative false and position 3, the key is "Aud4.5txfalse3". The loop does not stop at a
      // match; any match makes the result true.
      if (((AppItem) favourites.get(i)).favouriteKey.equals(getItemTitle()+getImageUrl()+getDescription()+getRating()+getType()+getExtraInfo()+isNative+position)) {
        value = true;
      }
    }

    return value;
  }
}
