/*
 * The main menu screen. Each card or row first calls ActionHelper.animateClick on itself with
 * 0.95f, then either starts another screen or runs an ActionHelper action. Start opens
 * ActivityList, favourite opens ActivityFavourite, privacy opens ActivityPrivacyViewer, settings
 * opens SettingsActivity and quiz opens QuizActivity. The more-apps, rate and share rows hand the
 * application context to ActionHelper. Only the quiz button also finishes this activity. A
 * decorative image spins for as long as the screen is shown.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import utils.ActionHelper;

public class HomeActivity extends BaseActivity {

	public RelativeLayout rateUsLayout;
	public RelativeLayout moreAppLayout;
	public RelativeLayout shareLayout;
	public CardView startButton;
	public CardView favouriteButton;
	public CardView privacyButton;
	public CardView settingsButton;
	public CardView quizButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		rateUsLayout = findViewById(R.id.rate_us);
		moreAppLayout = findViewById(R.id.moreApp);
		shareLayout = findViewById(R.id.share);
		startButton = findViewById(R.id.btn_start);
		favouriteButton = findViewById(R.id.btn_favourite);
		privacyButton = findViewById(R.id.btn_privacy);
		settingsButton = findViewById(R.id.btn_settings);
		quizButton = findViewById(R.id.btn_quiz);

		ImageView imgRotate = findViewById(R.id.rotate);
		// The rotation goes from 0 to 360 degrees around the centre of the image, since both
		// pivots are 0.5 relative to the view itself.
		Animation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// One full turn takes 8000 ms. The linear interpolator keeps the speed constant, and
		// INFINITE repeats it until the view is detached.
		rotation.setDuration(8000L);
		rotation.setInterpolator(new LinearInterpolator());
		rotation.setRepeatCount(Animation.INFINITE);
		imgRotate.startAnimation(rotation);

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(startButton, 0.95f);
				Intent intent = new Intent(getApplicationContext(), ActivityList.class);
				startActivity(intent);
			}
		});

		favouriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(favouriteButton, 0.95f);
				Intent intent = new Intent(getApplicationContext(), ActivityFavourite.class);
				startActivity(intent);
			}
		});

		privacyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(privacyButton, 0.95f);
				Intent intent = new Intent(getApplicationContext(), ActivityPrivacyViewer.class);
				startActivity(intent);
			}
		});

		settingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(settingsButton, 0.95f);
				Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
				startActivity(intent);
			}
		});

		quizButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(quizButton, 0.95f);
				Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
				startActivity(intent);
				// finish removes this menu from the back stack, so pressing back in QuizActivity
				// does not return here. The other buttons leave it in place.
				finish();
			}
		});

		moreAppLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(moreAppLayout, 0.95f);
				ActionHelper.openMoreApps(getApplicationContext());
			}
		});

		rateUsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(rateUsLayout, 0.95f);
				ActionHelper.rateApp(getApplicationContext());
			}
		});

		shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionHelper.animateClick(shareLayout, 0.95f);
				ActionHelper.shareApp(getApplicationContext());
			}
		});
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
}
