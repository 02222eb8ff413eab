/*
 * Binds ResultActivity's views and its two click handlers, and undoes both on unbind. The
 * one-argument constructor binds against the activity's window decor view. The other finds seven
 * required views and hooks the review and retake texts to the activity's onViewClicked. References
 * to those two views are kept so that unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.melnonix.malustudent.subject.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Kept so unbind can remove the click listeners even after the target's fields have been nulled.
   */
  private View textWrongQuestionReviewView;
  private View textTakeAnotherTestView;

  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    target.imageGrade = Utils.findRequiredViewAsType(source, R.id.image_grade, "field 'imageGrade'", ImageView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.textMockGrade = Utils.findRequiredViewAsType(source, R.id.text_mock_grade, "field 'textMockGrade'", TextView.class);
    View view;
    // The field and the click method share one lookup; castView then checks the type before the
    // view is stored and wired.
    view = Utils.findRequiredView(source, R.id.text_wrong_question_review, "field 'textWrongQuestionReview' and method 'onViewClicked'");
    target.textWrongQuestionReview = Utils.castView(view, R.id.text_wrong_question_review, "field 'textWrongQuestionReview'", TextView.class);
    textWrongQuestionReviewView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive while one is still being handled,
    // so a double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_take_another_test, "field 'textTakeAnotherTest' and method 'onViewClicked'");
    target.textTakeAnotherTest = Utils.castView(view, R.id.text_take_another_test, "field 'textTakeAnotherTest'", TextView.class);
    textTakeAnotherTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textYear = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'textYear'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGrade = null;
    target.textScore = null;
    target.textMockGrade = null;
    target.textWrongQuestionReview = null;
    target.textTakeAnotherTest = null;
    target.textYear = null;
    target.textTime = null;

    // Removes the listeners so the views no longer keep the anonymous listeners, and through them
    // the activity, reachable.
    textWrongQuestionReviewView.setOnClickListener(null);
    textWrongQuestionReviewView = null;
    textTakeAnotherTestView.setOnClickListener(null);
    textTakeAnotherTestView = null;
  }
}
