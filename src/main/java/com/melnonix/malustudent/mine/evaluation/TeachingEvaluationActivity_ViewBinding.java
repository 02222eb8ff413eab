/*
 * Connects TeachingEvaluationActivity's annotated fields to the views in its layout and wires the
 * submit button to onViewClicked. The constructor looks up each id under a root view and stores
 * the cast view straight into the activity's field. unbind later sets every one of those fields to
 * null and removes the click listener. The one-argument constructor searches the window's decor
 * view, so the activity's content must already be set when it runs.
 */
package com.melnonix.malustudent.mine.evaluation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachingEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then uses it to detect a second call.
   */
  private TeachingEvaluationActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View viewBtnSubmitEvaluation;

  public TeachingEvaluationActivity_ViewBinding(TeachingEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A lookup throws an exception naming the field when
   * the id is missing or the view has a different type, so a field is never left silently null.
   */
  public TeachingEvaluationActivity_ViewBinding(final TeachingEvaluationActivity target,
      View source) {
    this.target = target;

    target.textTrainingCoach = Utils.findRequiredViewAsType(source, R.id.text_training_coach, "field 'textTrainingCoach'", TextView.class);
    target.textTrainingItems = Utils.findRequiredViewAsType(source, R.id.text_training_items, "field 'textTrainingItems'", TextView.class);
    target.imageCoach = Utils.findRequiredViewAsType(source, R.id.image_coach, "field 'imageCoach'", CircleImageView.class);
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.imageForward = Utils.findRequiredViewAsType(source, R.id.image_forward, "field 'imageForward'", ImageView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.relTrainingCoach = Utils.findRequiredViewAsType(source, R.id.rel_training_coach, "field 'relTrainingCoach'", RelativeLayout.class);
    target.textCoachTrainingSatisfaction = Utils.findRequiredViewAsType(source, R.id.text_coach_training_satisfaction, "field 'textCoachTrainingSatisfaction'", TextView.class);
    target.radioHave = Utils.findRequiredViewAsType(source, R.id.radioHave, "field 'radioHave'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.editSomethingSay = Utils.findRequiredViewAsType(source, R.id.edit_something_say, "field 'editSomethingSay'", XEditText.class);
    target.linearSatisfaction = Utils.findRequiredViewAsType(source, R.id.linear_satisfaction, "field 'linearSatisfaction'", LinearLayout.class);
    target.textOtherAmounts = Utils.findRequiredViewAsType(source, R.id.text_other_amounts, "field 'textOtherAmounts'", TextView.class);
    target.recyclerReward = Utils.findRequiredViewAsType(source, R.id.recycler_reward, "field 'recyclerReward'", RecyclerView.class);
    target.linearReward = Utils.findRequiredViewAsType(source, R.id.linear_reward, "field 'linearReward'", LinearLayout.class);
    // The button is fetched once as a plain View, so the same instance both fills the field and
    // receives the listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation' and method 'onViewClicked'");
    target.btnSubmitEvaluation = Utils.castView(view, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation'", Button.class);
    viewBtnSubmitEvaluation = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on submit reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeachingEvaluationActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTrainingCoach = null;
    target.textTrainingItems = null;
    target.imageCoach = null;
    target.imageReturn = null;
    target.imageForward = null;
    target.textInfo = null;
    target.relTrainingCoach = null;
    target.textCoachTrainingSatisfaction = null;
    target.radioHave = null;
    target.radioNo = null;
    target.editSomethingSay = null;
    target.linearSatisfaction = null;
    target.textOtherAmounts = null;
    target.recyclerReward = null;
    target.linearReward = null;
    target.btnSubmitEvaluation = null;

    // Removing the listener drops the button's reference to the anonymous class, and with it to
    // the activity.
    viewBtnSubmitEvaluation.setOnClickListener(null);
    viewBtnSubmitEvaluation = null;
  }
}
