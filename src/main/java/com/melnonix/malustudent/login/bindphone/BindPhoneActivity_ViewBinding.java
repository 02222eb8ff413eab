/*
 * Connects BindPhoneActivity's annotated fields and its click handler to the views of its layout.
 * The constructor finds each view by id, casts it to the field's type and assigns it on the
 * activity. The code and submit buttons both route clicks to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses all of this and
 * may run only once.
 */
package com.melnonix.malustudent.login.bindphone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvGetCodeRegisterView;
  private View textSubmitRegisterView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.editInputPhoneRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_register, "field 'editInputPhoneRegister'", XEditText.class);
    target.editInputCodeRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_code_register, "field 'editInputCodeRegister'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_register, "field 'tvGetCodeRegister' and method 'onViewClicked'");
    target.tvGetCodeRegister = Utils.castView(view, R.id.tv_get_code_register, "field 'tvGetCodeRegister'", RoundTextView.class);
    // Kept so unbind can remove the listener later.
    tvGetCodeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_submit_register, "field 'textSubmitRegister' and method 'onViewClicked'");
    target.textSubmitRegister = Utils.castView(view, R.id.text_submit_register, "field 'textSubmitRegister'", TextView.class);
    textSubmitRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputPhoneRegister = null;
    target.editInputCodeRegister = null;
    target.tvGetCodeRegister = null;
    target.textSubmitRegister = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvGetCodeRegisterView.setOnClickListener(null);
    tvGetCodeRegisterView = null;
    textSubmitRegisterView.setOnClickListener(null);
    textSubmitRegisterView = null;
  }
}
