/*
 * Butter Knife binding for PaymentFragment. The constructor looks up each annotated view in the
 * fragment's layout by id, failing if one is missing or of the wrong type, and assigns the
 * fragment's fields. The next-step button and the arrow icon both send clicks to onViewClicked
 * with the clicked view, which the fragment switches on by id. unbind nulls all fields, detaches
 * both listeners and throws if called twice.
 */
package com.melnonix.malustudent.signup.process.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * The next-step button, kept so unbind can remove its listener.
   */
  private View view7f0900a7;

  /**
   * The arrow icon, kept for the same reason.
   */
  private View view7f09020b;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    target.imageSchool = Utils.findRequiredViewAsType(source, R.id.image_school, "field 'imageSchool'", ImageView.class);
    target.textSchoolName = Utils.findRequiredViewAsType(source, R.id.text_school_name, "field 'textSchoolName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textTrainingInfo = Utils.findRequiredViewAsType(source, R.id.text_training_info, "field 'textTrainingInfo'", TextView.class);
    target.textCouponYuan = Utils.findRequiredViewAsType(source, R.id.text_coupon_yuan, "field 'textCouponYuan'", TextView.class);
    target.membershipInfo = Utils.findRequiredViewAsType(source, R.id.membership_info, "field 'membershipInfo'", TextView.class);
    target.textPlatformFee = Utils.findRequiredViewAsType(source, R.id.text_platform_fee, "field 'textPlatformFee'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.text_subtotal, "field 'textSubtotal'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view7f0900a7 = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap runs onViewClicked once instead of replacing the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCoupon = Utils.findRequiredViewAsType(source, R.id.text_coupon, "field 'textCoupon'", TextView.class);
    // The arrow uses the same handler as the button; onViewClicked tells them apart by the view id
    // passed as p0.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSchool = null;
    target.textSchoolName = null;
    target.textPrice = null;
    target.textTrainingInfo = null;
    target.textCouponYuan = null;
    target.membershipInfo = null;
    target.textPlatformFee = null;
    target.textSubtotal = null;
    target.textTotal = null;
    target.btnNextStep = null;
    target.textCoupon = null;
    target.ivRight = null;

    // Detaching the listeners drops their references to the fragment, which is otherwise held by
    // the anonymous classes.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
