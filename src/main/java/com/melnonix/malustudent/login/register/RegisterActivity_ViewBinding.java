/*
 * Connects RegisterActivity's annotated fields to the views of a layout and wires the four
 * clickable ones to onViewClicked. The constructor looks each view up by id under the source view,
 * casts it to the field's type and assigns it. unbind later reverses every assignment and detaches
 * the click listeners. References to the clickable views are kept only so that unbind can reach
 * them.
 */
package com.melnonix.malustudent.login.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

/**
 * Holds the activity only until unbind; a null target marks the bindings as already cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetCodeRegisterView;

  private View textSubmitRegisterView;

  private View tvAgreementRegisterView;

  private View tvProtocolRegisterView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
    // and the field's name appears in the message.
    target.editInputPhoneRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_register, "field 'editInputPhoneRegister'", XEditText.class);
    target.editInputCodeRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_code_register, "field 'editInputCodeRegister'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_register, "field 'tvGetCodeRegister' and method 'onViewClicked'");
    target.tvGetCodeRegister = Utils.castView(view, R.id.tv_get_code_register, "field 'tvGetCodeRegister'", RoundTextView.class);
    tvGetCodeRegisterView = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a fast
    // double tap cannot send two requests. Every click goes to the same onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editInputPasswordRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_password_register, "field 'editInputPasswordRegister'", XEditText.class);
    target.editPleasePasswordRegister = Utils.findRequiredViewAsType(source, R.id.edit_please_password_register, "field 'editPleasePasswordRegister'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.text_submit_register, "field 'textSubmitRegister' and method 'onViewClicked'");
    target.textSubmitRegister = Utils.castView(view, R.id.text_submit_register, "field 'textSubmitRegister'", TextView.class);
    textSubmitRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgreementRegister = Utils.findRequiredViewAsType(source, R.id.cb_agreement_register, "field 'cbAgreementRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement_register, "field 'tvAgreementRegister' and method 'onViewClicked'");
    target.tvAgreementRegister = Utils.castView(view, R.id.tv_agreement_register, "field 'tvAgreementRegister'", TextView.class);
    tvAgreementRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_register, "field 'tvProtocolRegister' and method 'onViewClicked'");
    target.tvProtocolRegister = Utils.castView(view, R.id.tv_protocol_register, "field 'tvProtocolRegister'", TextView.class);
    tvProtocolRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAgreementWrapper = Utils.findRequiredViewAsType(source, R.id.mAgreementWrapper, "field 'mAgreementWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the countdown callbacks in RegisterActivity check
    // tvGetCodeRegister for null.
    target.editInputPhoneRegister = null;
    target.editInputCodeRegister = null;
    target.tvGetCodeRegister = null;
    target.editInputPasswordRegister = null;
    target.editPleasePasswordRegister = null;
    target.textSubmitRegister = null;
    target.cbAgreementRegister = null;
    target.tvAgreementRegister = null;
    target.tvProtocolRegister = null;
    target.mAgreementWrapper = null;

    // Removing the listeners drops the views' path back to the activity.
    tvGetCodeRegisterView.setOnClickListener(null);
    tvGetCodeRegisterView = null;
    textSubmitRegisterView.setOnClickListener(null);
    textSubmitRegisterView = null;
    tvAgreementRegisterView.setOnClickListener(null);
    tvAgreementRegisterView = null;
    tvProtocolRegisterView.setOnClickListener(null);
    tvProtocolRegisterView = null;
  }
}
