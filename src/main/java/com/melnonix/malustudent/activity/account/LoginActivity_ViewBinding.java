/*
 * Connects LoginActivity's view fields and click handlers to views found in a source view, and
 * releases them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the source. The five clickable views are kept in fields so that unbind can detach their
 * listeners. All five route to the one onViewClicked method, which switches on the view id.
 */
package com.melnonix.malustudent.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.ValidePhoneView;
import com.melnonix.malustudent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View valideClickView;
  private View submitClickView;
  private View backClickView;
  private View agreementClickView;
  private View wxLoginClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup followed by castView serves both the valide field and its click listener. The
    // description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.valide, "field 'valide' and method 'onViewClicked'");
    target.valide = Utils.castView(view, R.id.valide, "field 'valide'", ValidePhoneView.class);
    valideClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", LinearLayout.class);
    // etPassword is cast as TextView, which matches the field's declared type in LoginActivity.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextView.class);
    // iv_back, tv_agreement and tv_wx_login have no fields in the activity; only their views are
    // kept here, so that unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    wxLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.valide = null;
    target.tvSubmit = null;
    target.tvRight = null;
    target.rlCode = null;
    target.etPassword = null;

    // Listeners are cleared before the references are dropped, so the views stop calling back into
    // the released activity.
    valideClickView.setOnClickListener(null);
    valideClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    wxLoginClickView.setOnClickListener(null);
    wxLoginClickView = null;
  }
}
