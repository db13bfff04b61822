/*
 * Robolectric tests of the details screen's menu for the second catalogue item. They cover
 * toggling a favourite, listing and removing it on the favourites screen, sharing, and the jump
 * link. Before each test, Apps.start runs SplashActivity so the catalogue is loaded, then
 * ActivityDetails opens with EXTRA_POSITION 1. The menu is the latest dialog after a tap on
 * lightButton.
 */
package com.obbezo.arcade.dinops2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;
import com.obbezo.arcade.dinops2.Activities.ActivityFavourite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
  private ActivityDetails details;

  @Before
  public void openSecondItem() {
    Apps.start();
    // Position 1 is the second catalogue entry, whose title, description and link the tests
    // expect.
    Intent intent = new Intent().putExtra("EXTRA_POSITION", 1);
    details = Robolectric.buildActivity(ActivityDetails.class, intent).setup().get();
  }

  private Dialog menu() {
    details.findViewById(R.id.lightButton).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  private static int icon(Dialog menu) {
    ImageView icon = menu.findViewById(R.id.ic_favourite);
    // Checks the resource id the drawable was created from, matching the setImageResource calls in
    // FavouriteMenuClickListener.
    return shadowOf(icon.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void saveListReopenAndRemoveFavourite() {
    Dialog menu = menu();
    assertEquals(R.drawable.ic_favorite_border, icon(menu));
    // Add, remove, add again: one favourite stays for the list below, and a newly opened menu must
    // also show the filled icon.
    menu.findViewById(R.id.menu_favourite).performClick();
    assertTrue(details.isFavourite());
    assertEquals(R.drawable.ic_favorite, icon(menu));
    menu.findViewById(R.id.menu_favourite).performClick();
    assertFalse(details.isFavourite());
    assertEquals(R.drawable.ic_favorite_border, icon(menu));
    menu.findViewById(R.id.menu_favourite).performClick();
    assertEquals(R.drawable.ic_favorite, icon(menu()));

    ActivityFavourite favourites = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
    ViewGroup cards = favourites.findViewById(R.id.recyclerview);
    // One card, since the three taps leave a single saved entry; the empty view is hidden.
    assertEquals(1, cards.getChildCount());
    assertEquals(View.GONE, favourites.findViewById(R.id.empty).getVisibility());

    // The card reopens details at the stored position 1.
    cards.getChildAt(0).performClick();
    Intent reopen = Apps.next();
    assertEquals(ActivityDetails.class.getName(), reopen.getComponent().getClassName());
    assertEquals(1, reopen.getIntExtra("EXTRA_POSITION", -1));

    // The item is rated "4"; the card removes it with "4.0".
    cards.getChildAt(0).findViewById(R.id.remove).performClick();
    // The remove shows a toast naming the item and the empty view. The details activity no longer
    // counts the item as a favourite because both screens read the same preferences.
    assertEquals("Remove Pixel Maze from favourite.", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty).getVisibility());
    assertFalse(details.isFavourite());

    // The back view finishes the favourites screen.
    favourites.findViewById(R.id.back).performClick();
    assertTrue(favourites.isFinishing());
  }

  @Test
  public void shareOffersTitleAndDescription() {
    Dialog menu = menu();
    menu.findViewById(R.id.menu_share).performClick();
    // The chooser wraps the send intent in EXTRA_INTENT, which is unpacked below.
    Intent chooser = Apps.next();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("Pixel Maze\nFind the way out of a hundred small mazes.",
        send.getStringExtra(Intent.EXTRA_TEXT));
    assertFalse(menu.isShowing());
  }

  @Test
  public void jumpOpensExtraInfoOrSaysNoAppTakesIt() {
    // No app takes the link yet, so ActionHelper.open shows its toast and starts nothing.
    menu().findViewById(R.id.menu_jump).performClick();
    assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());

    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/pixel-maze"));
    // Once an app resolves the same view intent, the jump starts it; filterEquals compares action
    // and data and ignores the NEW_TASK flag that open adds.
    Apps.resolvable(link);
    Dialog menu = menu();
    menu.findViewById(R.id.menu_jump).performClick();
    assertTrue(Apps.next().filterEquals(link));
    assertFalse(menu.isShowing());
  }
}
