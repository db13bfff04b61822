package com.obbezo.arcade.dinops2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.obbezo.arcade.dinops2.Activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the app's start, its started intents and another app that takes one. */
final class Apps {
  /** Starts the app, which loads the catalogue, and drops the screen that it opened. */
  static void start() {
    Robolectric.buildActivity(SplashActivity.class).setup();
    // Drains the screen Splash opened, so tests see only the intents they cause.
    next();
  }

  static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Lets another app take intents like this one. */
  static void resolvable(Intent intent) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "other.app";
    info.activityInfo.name = "other.app.Viewer";
    // Without this the package manager resolves nothing, and ActionHelper.open shows its toast
    // instead.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
  }
}
