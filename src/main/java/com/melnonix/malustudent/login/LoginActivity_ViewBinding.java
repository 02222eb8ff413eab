/*
 * Connects LoginActivity's fields to the views in its layout and routes clicks on six of them to
 * onViewClicked. Each lookup throws if the id is missing or the view has the wrong type. Every
 * listener is a DebouncingOnClickListener, so quick repeat taps are dropped. unbind undoes all of
 * this and may run only once.
 */
package com.melnonix.malustudent.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * A null target is how unbind spots a second call.
   */
  private LoginActivity target;

  /**
   * Each click-target field keeps the view that got a listener, so unbind can remove the listener
   * without looking the view up again.
   */
  private View btnLoginClickTarget;

  private View textForgetPasswordClickTarget;

  private View textRegisterClickTarget;

  private View imageWechatLoginClickTarget;

  private View imageQqLoginClickTarget;

  private View imageWeibaoLoginClickTarget;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The phone field is only bound and gets no listener, which matches the @OnClick list; both
    // input fields are left out of that list.
    target.editInputPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_login, "field 'editInputPhoneLogin'", EditText.class);
    // The description text goes into the exception message if the id is missing, and names both
    // the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so onViewClicked tells the six views apart by
        // view.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password, "field 'textForgetPassword' and method 'onViewClicked'");
    target.textForgetPassword = Utils.castView(view, R.id.text_forget_password, "field 'textForgetPassword'", TextView.class);
    textForgetPasswordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    textRegisterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_wechat_login, "field 'imageWechatLogin' and method 'onViewClicked'");
    target.imageWechatLogin = Utils.castView(view, R.id.image_wechat_login, "field 'imageWechatLogin'", ImageView.class);
    imageWechatLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qq_login, "field 'imageQqLogin' and method 'onViewClicked'");
    target.imageQqLogin = Utils.castView(view, R.id.image_qq_login, "field 'imageQqLogin'", ImageView.class);
    imageQqLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_weibao_login, "field 'imageWeibaoLogin' and method 'onViewClicked'");
    target.imageWeibaoLogin = Utils.castView(view, R.id.image_weibao_login, "field 'imageWeibaoLogin'", ImageView.class);
    imageWeibaoLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The password field is looked up as XEditText rather than EditText.
    target.editInputPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edit_input_password_login, "field 'editInputPasswordLogin'", XEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second call fails at the check above.
    this.target = null;

    target.editInputPhoneLogin = null;
    target.btnLogin = null;
    target.textForgetPassword = null;
    target.textRegister = null;
    target.imageWechatLogin = null;
    target.imageQqLogin = null;
    target.imageWeibaoLogin = null;
    target.editInputPasswordLogin = null;

    // The listeners are removed so these views can no longer call onViewClicked on the released
    // activity.
    btnLoginClickTarget.setOnClickListener(null);
    btnLoginClickTarget = null;
    textForgetPasswordClickTarget.setOnClickListener(null);
    textForgetPasswordClickTarget = null;
    textRegisterClickTarget.setOnClickListener(null);
    textRegisterClickTarget = null;
    imageWechatLoginClickTarget.setOnClickListener(null);
    imageWechatLoginClickTarget = null;
    imageQqLoginClickTarget.setOnClickListener(null);
    imageQqLoginClickTarget = null;
    imageWeibaoLoginClickTarget.setOnClickListener(null);
    imageWeibaoLoginClickTarget = null;
  }
}
