/*
 * Binds one exam question page: the question text and image, four option rows with their label,
 * answer and icon views, the answer and skill areas, the scroll view and several plain views. Six
 * clickable views share one onViewClicked, which has to tell them apart by view id: rows A to D,
 * the confirm text and the skill button. unbind nulls every field in the target, then removes and
 * drops the six listeners; a second call throws IllegalStateException.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.malustudent.R;

/**
 * Binds one exam question page; option rows, the skill button and confirm go to onViewClicked(View).
 */
public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private ExamFragment target;

  /**
   * Each of the six saved views exists only so unbind can detach that view's click listener.
   */
  private View llAView;

  private View llBView;

  private View llCView;

  private View llDView;

  private View tvAffirmView;

  private View btnSkillView;

  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step. It throws,
    // naming the field, when the id is missing or holds another view type.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.imageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageQuestion'", ImageView.class);
    target.tvOptionA = Utils.findRequiredViewAsType(source, R.id.tv_option_a, "field 'tvOptionA'", TextView.class);
    target.tvOptionB = Utils.findRequiredViewAsType(source, R.id.tv_option_b, "field 'tvOptionB'", TextView.class);
    target.tvOptionC = Utils.findRequiredViewAsType(source, R.id.tv_option_c, "field 'tvOptionC'", TextView.class);
    target.tvOptionD = Utils.findRequiredViewAsType(source, R.id.tv_option_d, "field 'tvOptionD'", TextView.class);
    target.tvAnswerA = Utils.findRequiredViewAsType(source, R.id.tv_answer_a, "field 'tvAnswerA'", TextView.class);
    target.tvAnswerB = Utils.findRequiredViewAsType(source, R.id.tv_answer_b, "field 'tvAnswerB'", TextView.class);
    target.tvAnswerC = Utils.findRequiredViewAsType(source, R.id.tv_answer_c, "field 'tvAnswerC'", TextView.class);
    target.tvAnswerD = Utils.findRequiredViewAsType(source, R.id.tv_answer_d, "field 'tvAnswerD'", TextView.class);
    target.ivMode = Utils.findRequiredViewAsType(source, R.id.iv_mode, "field 'ivMode'", ImageView.class);
    target.ivSkill = Utils.findRequiredViewAsType(source, R.id.iv_skill, "field 'ivSkill'", ImageView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // Clickable views are first found without a type so the same view can take the listener;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_a, "field 'llA' and method 'onViewClicked'");
    target.llA = Utils.castView(view, R.id.ll_a, "field 'llA'", LinearLayout.class);
    llAView = view;
    // The debounce flag is shared by every debouncing listener. A tap on another option before
    // this click has been handled is dropped too, so one onViewClicked call runs per handled tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for option B. Each row passes its own view as p0, which lets onViewClicked
    // switch on the view's id.
    view = Utils.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onViewClicked'");
    target.llB = Utils.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
    llBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c, "field 'llC' and method 'onViewClicked'");
    target.llC = Utils.castView(view, R.id.ll_c, "field 'llC'", LinearLayout.class);
    llCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_d, "field 'llD' and method 'onViewClicked'");
    target.llD = Utils.castView(view, R.id.ll_d, "field 'llD'", LinearLayout.class);
    llDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon beside each option is bound without a listener; only the rows react to taps.
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
    target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
    // The confirm text shares onViewClicked with the option rows.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked by type, so the layout must use MyScrollview for this id; a plain ScrollView would
    // make the cast throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    // Bound as plain View, so any view type in the layout is accepted for these ids.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewA = Utils.findRequiredView(source, R.id.view_a, "field 'viewA'");
    target.viewB = Utils.findRequiredView(source, R.id.view_b, "field 'viewB'");
    target.viewC = Utils.findRequiredView(source, R.id.view_c, "field 'viewC'");
    target.viewD = Utils.findRequiredView(source, R.id.view_d, "field 'viewD'");
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    // castView requires a TextView for this id.
    view = Utils.findRequiredView(source, R.id.btn_skill, "field 'btnSkill' and method 'onViewClicked'");
    target.btnSkill = Utils.castView(view, R.id.btn_skill, "field 'btnSkill'", TextView.class);
    btnSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamFragment target = this.target;
    // Guards against a second unbind or any use after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the constructor's order. A field added to the constructor must also be
    // cleared here, or the fragment keeps a view after unbinding.
    target.textQuestion = null;
    target.imageQuestion = null;
    target.tvOptionA = null;
    target.tvOptionB = null;
    target.tvOptionC = null;
    target.tvOptionD = null;
    target.tvAnswerA = null;
    target.tvAnswerB = null;
    target.tvAnswerC = null;
    target.tvAnswerD = null;
    target.ivMode = null;
    target.ivSkill = null;
    target.tvSkill = null;
    target.tvAnswer = null;
    target.llA = null;
    target.llB = null;
    target.llC = null;
    target.llD = null;
    target.ivA = null;
    target.ivB = null;
    target.ivC = null;
    target.ivD = null;
    target.tvAffirm = null;
    target.scrollView = null;
    target.view = null;
    target.viewA = null;
    target.viewB = null;
    target.viewC = null;
    target.viewD = null;
    target.rlAnswer = null;
    target.btnSkill = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    llAView.setOnClickListener(null);
    llAView = null;
    llBView.setOnClickListener(null);
    llBView = null;
    llCView.setOnClickListener(null);
    llCView = null;
    llDView.setOnClickListener(null);
    llDView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    btnSkillView.setOnClickListener(null);
    btnSkillView = null;
  }
}
