/*
 * Connects each view field of a LayoutAdapter.MyViewHolder to the view with the matching id inside
 * one inflated row, and later drops those references. The constructor looks up every view under
 * the given source view and casts it to the field's declared type. unbind then nulls every field
 * and the stored target so the row's views are no longer held through the holder. Only one unbind
 * is allowed per binding, because the first call clears target and any second call throws.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class LayoutAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LayoutAdapter.MyViewHolder target;

  /**
   * Every lookup is a required one: findRequiredViewAsType throws with the quoted field
   * description when the id is missing under source or the view has another type. The source view
   * must therefore contain all 23 ids, with matching view types.
   */
  public LayoutAdapter$MyViewHolder_ViewBinding(LayoutAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageQuestion'", ImageView.class);
    target.textMode = Utils.findRequiredViewAsType(source, R.id.text_mode, "field 'textMode'", TextView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_A, "field 'radioA'", RadioButton.class);
    target.radioB = Utils.findRequiredViewAsType(source, R.id.radio_B, "field 'radioB'", RadioButton.class);
    target.radioC = Utils.findRequiredViewAsType(source, R.id.radio_C, "field 'radioC'", RadioButton.class);
    target.radioD = Utils.findRequiredViewAsType(source, R.id.radio_D, "field 'radioD'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.answerRadio = Utils.findRequiredViewAsType(source, R.id.answer_radio, "field 'answerRadio'", LinearLayout.class);
    target.boxA = Utils.findRequiredViewAsType(source, R.id.boxA, "field 'boxA'", CheckBox.class);
    target.boxB = Utils.findRequiredViewAsType(source, R.id.boxB, "field 'boxB'", CheckBox.class);
    target.boxC = Utils.findRequiredViewAsType(source, R.id.boxC, "field 'boxC'", CheckBox.class);
    target.boxD = Utils.findRequiredViewAsType(source, R.id.boxD, "field 'boxD'", CheckBox.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.btnConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.btn_confirm_answer, "field 'btnConfirmAnswer'", RoundTextView.class);
    target.answerMultipleChoice = Utils.findRequiredViewAsType(source, R.id.answer_multiple_choice, "field 'answerMultipleChoice'", LinearLayout.class);
    target.radioJudgmentA = Utils.findRequiredViewAsType(source, R.id.radio_judgment_A, "field 'radioJudgmentA'", RadioButton.class);
    target.radioJudgmentB = Utils.findRequiredViewAsType(source, R.id.radio_judgment_B, "field 'radioJudgmentB'", RadioButton.class);
    target.radiogroupJudgment = Utils.findRequiredViewAsType(source, R.id.radiogroup_judgment, "field 'radiogroupJudgment'", RadioGroup.class);
    target.answerJudgment = Utils.findRequiredViewAsType(source, R.id.answer_judgment, "field 'answerJudgment'", LinearLayout.class);
    target.textAnswer = Utils.findRequiredViewAsType(source, R.id.text_answer, "field 'textAnswer'", TextView.class);
    target.textQuestionSkill = Utils.findRequiredViewAsType(source, R.id.text_question_skill, "field 'textQuestionSkill'", TextView.class);
    target.answerSkillLay = Utils.findRequiredViewAsType(source, R.id.answer_skill_lay, "field 'answerSkillLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view is released, so a second call
    // finds null and throws instead of clearing the holder twice.
    LayoutAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to views of the unbound row; the holder
    // must not touch these fields after this.
    target.imageQuestion = null;
    target.textMode = null;
    target.textQuestion = null;
    target.radioA = null;
    target.radioB = null;
    target.radioC = null;
    target.radioD = null;
    target.radiogroup = null;
    target.answerRadio = null;
    target.boxA = null;
    target.boxB = null;
    target.boxC = null;
    target.boxD = null;
    target.linear = null;
    target.btnConfirmAnswer = null;
    target.answerMultipleChoice = null;
    target.radioJudgmentA = null;
    target.radioJudgmentB = null;
    target.radiogroupJudgment = null;
    target.answerJudgment = null;
    target.textAnswer = null;
    target.textQuestionSkill = null;
    target.answerSkillLay = null;
  }
}
