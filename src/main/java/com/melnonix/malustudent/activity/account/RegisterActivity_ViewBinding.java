/*
 * Binds RegisterActivity's registration form to its layout. The constructor looks up the phone,
 * code, password, repeat-password and agreement views by id and stores them in the activity's
 * fields. It also wires five clickable views to the activity's single onViewClicked(View) handler.
 * Each clickable view is kept in a field here so unbind() can detach its listener later. unbind()
 * may run only once, because a second call throws.
 */
package com.melnonix.malustudent.activity.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.ValidePhoneView;
import com.melnonix.malustudent.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private RegisterActivity target;

  private View view2131296520;

  private View view2131296361;

  private View view2131296353;

  private View view2131296756;

  private View view2131296753;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etMyPhone = Utils.findRequiredViewAsType(source, R.id.et_my_phone, "field 'etMyPhone'", EditText.class);
    // The same view is both the sendCode field and a click target. The lookup throws if the id is
    // absent, and castView then checks that the view is a ValidePhoneView.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", ValidePhoneView.class);
    view2131296520 = view;
    // All five listeners pass the clicked view to the same onViewClicked(View), so the activity
    // must tell the buttons apart by the view's id. The debouncing listener suppresses repeated
    // clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMyPhone = null;
    target.sendCode = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.etRePassword = null;
    target.cbXieyi = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the released activity.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
