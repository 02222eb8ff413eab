/*
 * Wires a BindPhoneActivity to its layout. The constructor finds the title, phone and code fields
 * and the code-request view, and stores them in the activity's fields. It then puts debounced
 * click listeners on the code-request, back and submit views, and each one passes the tapped view
 * to onViewClicked. unbind reverses this: it clears the activity's fields, detaches each listener,
 * and can succeed only once per instance.
 */
package com.melnonix.malustudent.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.ValidePhoneView;
import com.melnonix.malustudent.R;

/**
 * Binds the phone form; back, get-code and submit go to onViewClicked(View).
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners. The back view has no
   * field on the activity, so this is its only reference.
   */
  private View ivBackView;

  private View valideView;

  private View tvSubmitView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the valide field and the click target. castView fails if the view at
    // R.id.valide is not a ValidePhoneView.
    view = Utils.findRequiredView(source, R.id.valide, "field 'valide' and method 'onViewClicked'");
    target.valide = Utils.castView(view, R.id.valide, "field 'valide'", ValidePhoneView.class);
    valideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the view itself, so the one onViewClicked method must tell the
        // three taps apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.valide = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    valideView.setOnClickListener(null);
    valideView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
