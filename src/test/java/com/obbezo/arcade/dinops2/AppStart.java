/*
 * Robolectric run that walks the app's start path. It asks the package manager for the launcher
 * intent and builds that activity. It then builds the first activity the launcher started, if any.
 * Finally it prints that screen's class name and its shown texts to standard output. It has no
 * asserts, so it fails only when an exception is thrown.
 */
package com.obbezo.arcade.dinops2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android would: launches the manifest's launcher activity,
 * follows the screen that it opens and prints that screen's activity and visible texts. Run it
 * with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Gives null when the manifest has no launcher activity, which would make start throw
    // NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity launcher = start(launch);
    // A launcher that starts another screen during setup leaves that intent here; when none was
    // started, the launcher itself is printed.
    Intent next = shadowOf(launcher).getNextStartedActivity();
    Activity screen = next == null ? launcher : start(next);
    StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\n");
    texts(screen.getWindow().getDecorView(), out);
    System.out.print(out);
  }

  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void texts(View view, StringBuilder out) {
    // isShown is false when the view or an ancestor is not visible, so hidden texts are left out;
    // containers are still walked.
    if (view instanceof TextView && view.isShown()) {
      out.append("  ").append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
