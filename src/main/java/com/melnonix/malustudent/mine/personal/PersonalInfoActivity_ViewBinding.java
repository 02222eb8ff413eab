/*
 * Connects PersonalInfoActivity's annotated fields to views in its layout and sends every bound
 * row's clicks to its onViewClicked. The constructor looks up each view by id and casts it into
 * the matching field. For clickable views it also keeps the view in a private field, so unbind can
 * later remove its listener. unbind clears the target's fields and these saved views, after which
 * the instance cannot be used again.
 */
package com.melnonix.malustudent.mine.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a second unbind is detected.
   */
  private PersonalInfoActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; zhuxiaoView has no
   * matching field on the activity and exists only here.
   */
  private View nameView;
  private View userIdView;
  private View mobileView;
  private View promotionView;
  private View personalityView;
  private View headPortraitView;
  private View logoutView;
  private View zhuxiaoView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With no explicit source, the whole decor view of the window is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is absent or the view has another type, so a layout mismatch fails at bind time.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rel_name, "field 'relName' and method 'onViewClicked'");
    target.relName = Utils.castView(view, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    nameView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled by a post to the
    // main thread, so a fast double tap on a row acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textUserID = Utils.findRequiredViewAsType(source, R.id.text_user_ID, "field 'textUserID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_user_ID, "field 'relUserID' and method 'onViewClicked'");
    target.relUserID = Utils.castView(view, R.id.rel_user_ID, "field 'relUserID'", RelativeLayout.class);
    userIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_phone_number, "field 'textMobilePhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_mobile_phone_number, "field 'relMobilePhoneNumber' and method 'onViewClicked'");
    target.relMobilePhoneNumber = Utils.castView(view, R.id.rel_mobile_phone_number, "field 'relMobilePhoneNumber'", RelativeLayout.class);
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textQuestionBankType = Utils.findRequiredViewAsType(source, R.id.text_question_bank_type, "field 'textQuestionBankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_promotion_fee, "field 'relPromotionFee' and method 'onViewClicked'");
    target.relPromotionFee = Utils.castView(view, R.id.rel_promotion_fee, "field 'relPromotionFee'", RelativeLayout.class);
    promotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_personality_label, "field 'relPersonalityLabel' and method 'onViewClicked'");
    target.relPersonalityLabel = Utils.castView(view, R.id.rel_personality_label, "field 'relPersonalityLabel'", RelativeLayout.class);
    personalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageHeadPortrait = Utils.findRequiredViewAsType(source, R.id.image_head_portrait, "field 'imageHeadPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_head_portrait, "field 'relHeadPortrait' and method 'onViewClicked'");
    target.relHeadPortrait = Utils.castView(view, R.id.rel_head_portrait, "field 'relHeadPortrait'", RelativeLayout.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btn_log_out, "field 'btnLogOut'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textPersonalityLabel = Utils.findRequiredViewAsType(source, R.id.text_personality_label, "field 'textPersonalityLabel'", TextView.class);
    // Only the click is bound for this id, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'onViewClicked'");
    zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.relName = null;
    target.textUserID = null;
    target.relUserID = null;
    target.textMobilePhoneNumber = null;
    target.relMobilePhoneNumber = null;
    target.textQuestionBankType = null;
    target.relPromotionFee = null;
    target.relPersonalityLabel = null;
    target.imageHeadPortrait = null;
    target.relHeadPortrait = null;
    target.btnLogOut = null;
    target.textPersonalityLabel = null;

    // Removing the listeners drops their captured reference to the activity, so views that outlive
    // it do not hold it.
    nameView.setOnClickListener(null);
    nameView = null;
    userIdView.setOnClickListener(null);
    userIdView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    promotionView.setOnClickListener(null);
    promotionView = null;
    personalityView.setOnClickListener(null);
    personalityView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
  }
}
