/*
 * Runs a quiz over the array loaded from assets/quiz.json. onCreate binds the views and calls
 * showQuestion, which rebuilds the option buttons for questions[index]. Each button's click raises
 * score when its choice was the right one, moves index on and calls showQuestion again. Between
 * taps, index and score are the only state the screen keeps.
 */
package com.obbezo.arcade.dinops2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.obbezo.arcade.dinops2.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizActivity extends BaseActivity {

  public JSONArray questions;
  /**
   * Position of the question on screen; once it equals questions.length(), showQuestion writes the
   * score instead of a question.
   */
  public int index;
  public int score;
  public TextView questionText;
  public LinearLayout options;

  /**
   * Asks the questions of assets/quiz.json one at a time, counts the right answers and shows the
   * score after the last one.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quiz);

    questions = readAsset("quiz.json");
    questionText = findViewById(R.id.question);
    options = findViewById(R.id.options);
    findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    showQuestion();
  }

  public final void showQuestion() {
    // Cleared first so no button of the previous question stays; at the end this leaves the option
    // list empty.
    options.removeAllViews();
    if (index == questions.length()) {
      questionText.setText("Score: " + score + " of " + questions.length());
      return;
    }
    JSONObject question = questions.optJSONObject(index);
    questionText.setText(question.optString("question"));
    JSONArray choices = question.optJSONArray("options");
    for (int i = 0; i < choices.length(); i++) {
      // Compares the button's index with the zero-based "answer" field: with answer 1 the second
      // button is right; a missing answer reads as 0.
      final boolean right = i == question.optInt("answer");
      Button choice = new Button(this);
      choice.setText(choices.optString(i));
      choice.setOnClickListener(v -> {
        if (right) {
          score++;
        }
        index++;
        showQuestion();
      });
      options.addView(choice);
    }
  }

  // Home finished itself when the quiz started, so back opens it again.
  @Override
  public final void onBackPressed() {
    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    super.onBackPressed();
  }
}
