/*
 * Runs the list and details screens under Robolectric and checks what they show and which intent a
 * tap leads to, starting each test after Apps.start(). The helper details(position) opens a
 * details screen for one item. assertOpensDetails reads the intent that Apps.next() returns and
 * checks its target and extras. The expected titles, ratings and row counts depend on the
 * three-item catalogue that StartTest also checks.
 */
package com.obbezo.arcade.dinops2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;
import com.obbezo.arcade.dinops2.Activities.ActivityList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListDetailsTest {
  @Before
  public void start() {
    Apps.start();
  }

  /**
   * setup() takes the activity through create, start and resume, so its views exist for
   * findViewById when the helper returns.
   */
  private static ActivityDetails details(int position) {
    Intent intent = new Intent().putExtra("EXTRA_POSITION", position);
    return Robolectric.buildActivity(ActivityDetails.class, intent).setup().get();
  }

  /**
   * The defaults make a missing extra fail. -1 never equals a real position, and true would fail
   * assertFalse, so EXTRA_NATIVE must be present and false.
   */
  private static void assertOpensDetails(int position) {
    Intent intent = Apps.next();
    assertEquals(ActivityDetails.class.getName(), intent.getComponent().getClassName());
    assertEquals(position, intent.getIntExtra("EXTRA_POSITION", -1));
    assertFalse(intent.getBooleanExtra("EXTRA_NATIVE", true));
  }

  @Test
  public void listShowsCardsAndTapOpensThatItemsDetails() {
    ActivityList list = Robolectric.buildActivity(ActivityList.class).setup().get();
    RecyclerView cards = list.findViewById(R.id.recyclerview);
    // There are three cards, one per item. Card 1 shows item 1's title and its rating wrapped in
    // parentheses with one decimal, so 4.0 shows as (4.0).
    assertEquals(3, cards.getAdapter().getItemCount());
    View second = cards.getChildAt(1);
    assertEquals("Pixel Maze", ((TextView) second.findViewById(R.id.title)).getText().toString());
    assertEquals("(4.0)", ((TextView) second.findViewById(R.id.rating_text)).getText().toString());

    second.performClick();
    assertOpensDetails(1);
    list.findViewById(R.id.back).performClick();
    assertTrue(list.isFinishing());
  }

  @Test
  public void detailsShowsItemAndOneRowPerLinkPart() {
    ActivityDetails details = details(0);
    assertEquals("Rocket Runner", ((TextView) details.findViewById(R.id.title)).getText().toString());
    // Unlike the list card, the details rating has no parentheses.
    assertEquals("4.5", ((TextView) details.findViewById(R.id.rating_count)).getText().toString());
    assertNotNull(((ImageView) details.findViewById(R.id.preview)).getDrawable());

    ViewGroup rows = details.findViewById(R.id.recyclerview);
    // Item 0's link string has three ///-separated parts, giving one row each. Each row shows only
    // the view for its kind: text, then image, then button.
    assertEquals(3, rows.getChildCount());
    View text = rows.getChildAt(0);
    assertEquals(View.VISIBLE, text.findViewById(R.id.text).getVisibility());
    assertEquals(View.GONE, text.findViewById(R.id.button).getVisibility());
    View image = rows.getChildAt(1);
    assertEquals(View.VISIBLE, image.findViewById(R.id.image_layout).getVisibility());
    assertNotNull(((ImageView) image.findViewById(R.id.image)).getDrawable());
    View button = rows.getChildAt(2).findViewById(R.id.button);
    assertEquals(View.VISIBLE, button.getVisibility());
    assertEquals("Visit website",
        ((TextView) rows.getChildAt(2).findViewById(R.id.button_label)).getText().toString());

    // With nothing registered to handle the link, the tap gives a toast and no intent. After
    // Apps.resolvable(link), the same tap yields a matching intent, and filterEquals ignores
    // extras.
    button.performClick();
    assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/rocket-runner"));
    Apps.resolvable(link);
    button.performClick();
    assertTrue(Apps.next().filterEquals(link));

    details.findViewById(R.id.back).performClick();
    assertTrue(details.isFinishing());
  }

  @Test
  public void buttonLinkStartingWithWwwOpensAsWebPage() {
    ViewGroup rows = details(2).findViewById(R.id.recyclerview);
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com/star-jumper/trailer"));
    Apps.resolvable(link);
    rows.getChildAt(2).findViewById(R.id.button).performClick();
    assertTrue(link.filterEquals(Apps.next()));
  }

  @Test
  public void rowOfOtherItemsHidesThisOneAndOpensAnother() {
    // In item 1's details, the other-items row hides card 1, the item already shown. Tapping card
    // 2 opens it with the same extras as a list tap.
    ViewGroup more = details(1).findViewById(R.id.recyclerview_more);
    assertEquals(View.GONE, more.getChildAt(1).findViewById(R.id.card).getVisibility());
    View third = more.getChildAt(2).findViewById(R.id.card);
    assertEquals(View.VISIBLE, third.getVisibility());
    third.performClick();
    assertOpensDetails(2);
  }
}
