/*
 * Binds the activity's views for ButterKnife: each id in the layout is looked up, type-checked and
 * stored in the matching field. The code button and the submit button both get debounced listeners
 * that forward to onViewClicked. unbind undoes this, clearing the fields and listeners, and it may
 * run once only.
 */
package com.melnonix.malustudent.login.forgetpassword;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090680;

  private View view7f0900ae;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in its message, when the id is missing or the view has another
    // type.
    target.editInputPhoneForget = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_forget, "field 'editInputPhoneForget'", XEditText.class);
    target.editInputCodeForget = Utils.findRequiredViewAsType(source, R.id.edit_input_code_forget, "field 'editInputCodeForget'", XEditText.class);
    // One lookup serves both the field and the click handler; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", RoundTextView.class);
    view7f090680 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread re-enables it,
    // so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editInputPasswordForget = Utils.findRequiredViewAsType(source, R.id.edit_input_password_forget, "field 'editInputPasswordForget'", XEditText.class);
    target.editPleasePasswordForget = Utils.findRequiredViewAsType(source, R.id.edit_please_password_forget, "field 'editPleasePasswordForget'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_forget, "field 'btnSubmitForget' and method 'onViewClicked'");
    target.btnSubmitForget = Utils.castView(view, R.id.btn_submit_forget, "field 'btnSubmitForget'", TextView.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputPhoneForget = null;
    target.editInputCodeForget = null;
    target.tvGetCode = null;
    target.editInputPasswordForget = null;
    target.editPleasePasswordForget = null;
    target.btnSubmitForget = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
