/*
 * Robolectric tests of the home screen, the quiz and the privacy viewer. They check the intent
 * each action starts through Apps.next, or the screen's own state. Home's four cards open their
 * screens while home stays, and the quiz card finishes home. Rate, more apps and share first show
 * a no-app toast, then start once Apps.resolvable registers a receiver.
 */
package com.obbezo.arcade.dinops2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbezo.arcade.dinops2.Activities.ActivityFavourite;
import com.obbezo.arcade.dinops2.Activities.ActivityList;
import com.obbezo.arcade.dinops2.Activities.ActivityPrivacyViewer;
import com.obbezo.arcade.dinops2.Activities.HomeActivity;
import com.obbezo.arcade.dinops2.Activities.QuizActivity;
import com.obbezo.arcade.dinops2.Activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private static final String PACKAGE = "com.obbezo.arcade.dinops2";

  @Test
  public void cardsOpenTheirScreensAndQuizFinishesHome() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // cards[i] and screens[i] are paired by index; each tap's started intent must name the
    // matching class.
    int[] cards = {R.id.btn_start, R.id.btn_favourite, R.id.btn_privacy, R.id.btn_settings};
    Class<?>[] screens = {ActivityList.class, ActivityFavourite.class, ActivityPrivacyViewer.class,
        SettingsActivity.class};
    for (int i = 0; i < cards.length; i++) {
      home.findViewById(cards[i]).performClick();
      assertEquals(screens[i].getName(), Apps.next().getComponent().getClassName());
    }
    // None of the four cards finishes home; only the quiz card below does.
    assertFalse(home.isFinishing());
    home.findViewById(R.id.btn_quiz).performClick();
    assertEquals(QuizActivity.class.getName(), Apps.next().getComponent().getClassName());
    assertTrue(home.isFinishing());
  }

  @Test
  public void actionsHandIntentsToOtherApps() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
    Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.more_apps_link)));
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");

    home.findViewById(R.id.rate_us).performClick();
    // No receiver is registered yet, so nothing starts and the toast from ActionHelper.open shows
    // instead.
    assertNull(Apps.next());
    assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());

    Apps.resolvable(rate);
    Apps.resolvable(more);
    Apps.resolvable(share);
    home.findViewById(R.id.rate_us).performClick();
    Intent started = Apps.next();
    assertTrue(started.filterEquals(rate));
    // filterEquals ignores flags, so the NEW_TASK flag that ActionHelper.open adds is checked on
    // its own.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    home.findViewById(R.id.moreApp).performClick();
    assertTrue(Apps.next().filterEquals(more));
    home.findViewById(R.id.share).performClick();
    started = Apps.next();
    assertTrue(started.filterEquals(share));
    // shareApp ends its text with store_link followed by the package name; the test expects that
    // ending to be "details?id=" plus the package.
    assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
  }

  @Test
  public void quizCountsRightAnswersAndBackOpensHome() {
    QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
    LinearLayout options = quiz.findViewById(R.id.options);
    TextView question = quiz.findViewById(R.id.question);
    assertEquals("Which game takes place in a maze?", question.getText().toString());
    // Chooses options 1, 1 and 2 of the three questions; a score of 2 of 3 means exactly two of
    // these equal the questions' answer fields.
    options.getChildAt(1).performClick();
    options.getChildAt(1).performClick();
    options.getChildAt(2).performClick();
    assertEquals("Score: 2 of 3", question.getText().toString());
    // After the last answer, showQuestion clears the options and writes only the score.
    assertEquals(0, options.getChildCount());

    // QuizActivity's onBackPressed starts HomeActivity, then finishes through super.onBackPressed.
    quiz.findViewById(R.id.back).performClick();
    assertEquals(HomeActivity.class.getName(), Apps.next().getComponent().getClassName());
    assertTrue(quiz.isFinishing());
  }

  @Test
  public void viewerLoadsPolicyAndKeepsFollowedLinks() {
    ActivityPrivacyViewer viewer = Robolectric.buildActivity(ActivityPrivacyViewer.class).setup().get();
    WebView web = viewer.findViewById(R.id.web_view);
    // The viewer is expected to load the policy page from the app's assets.
    assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());

    // A true result means the client took the URL itself; it loads it in the same WebView, so no
    // intent is started.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/terms"));
    assertEquals("https://example.com/terms", shadowOf(web).getLastLoadedUrl());
    assertNull(Apps.next());

    viewer.findViewById(R.id.back).performClick();
    assertTrue(viewer.isFinishing());
  }
}
