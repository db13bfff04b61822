/*
 * Checks the start flow. The splash screen fills SplashActivity's static items and links,
 * finishes, and starts the privacy screen or home depending on the stored AcceptPolicy flag, which
 * the privacy and settings screens write. accepted() reads that flag with false as the default, so
 * a missing flag counts as no consent. startedScreen() builds a splash, requires it to be
 * finishing, and returns the class named by the intent from Apps.next().
 */
package com.obbezo.arcade.dinops2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.obbezo.arcade.dinops2.Activities.HomeActivity;
import com.obbezo.arcade.dinops2.Activities.PrivacyActivity;
import com.obbezo.arcade.dinops2.Activities.SettingsActivity;
import com.obbezo.arcade.dinops2.Activities.SplashActivity;

import data.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private static boolean accepted() {
    return new PreferenceStore(RuntimeEnvironment.getApplication()).preferences.getBoolean("AcceptPolicy", false);
  }

  private static String startedScreen() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertTrue(splash.isFinishing());
    return Apps.next().getComponent().getClassName();
  }

  @Test
  public void firstStartLoadsCatalogueAndAskForConsentThenAcceptOpensHome() {
    assertEquals(PrivacyActivity.class.getName(), startedScreen());
    // Each item's position equals its list index. Link 0 splits on /// into the three parts that
    // ListDetailsTest expects as rows.
    assertEquals(3, SplashActivity.items.size());
    assertEquals(2, SplashActivity.items.get(2).position);
    assertEquals("Pixel Maze", SplashActivity.items.get(1).title);
    assertEquals(3, SplashActivity.links.get(0).split("///").length);

    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    privacy.findViewById(R.id.accepts).performClick();
    assertTrue(accepted());
    assertEquals(HomeActivity.class.getName(), Apps.next().getComponent().getClassName());
    assertTrue(privacy.isFinishing());
  }

  @Test
  public void startWithConsentOpensHome() {
    // apply() updates the in-memory preferences at once, so the splash built next already sees the
    // consent.
    new PreferenceStore(RuntimeEnvironment.getApplication()).editor.putBoolean("AcceptPolicy", true).apply();
    assertEquals(HomeActivity.class.getName(), startedScreen());
  }

  @Test
  public void settingsSwitchClearsAndStoresConsent() {
    new PreferenceStore(RuntimeEnvironment.getApplication()).editor.putBoolean("AcceptPolicy", true).apply();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Switch consent = settings.findViewById(R.id.consent);
    assertTrue(consent.isChecked());

    // Unchecking removes the consent, and a fresh splash then goes to the privacy screen again.
    // The second click stores the consent again.
    consent.performClick();
    assertFalse(accepted());
    assertEquals(PrivacyActivity.class.getName(), startedScreen());

    consent.performClick();
    assertTrue(accepted());
    settings.findViewById(R.id.back).performClick();
    assertTrue(settings.isFinishing());
  }
}
