/*
 * Connects ApplyWithdrawalActivity's annotated fields and its click method to views found under a
 * root view, and undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as that root. Lookups are required, so a missing id fails while binding rather than leaving
 * a null field.
 */
package com.melnonix.malustudent.mine.valueadd.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ApplyWithdrawalActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawalActivity target;

  private View btnSubmitApplicationView;

  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWithdrawalActivity_ViewBinding(final ApplyWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.editDetailedDescription = Utils.findRequiredViewAsType(source, R.id.edit_detailed_description, "field 'editDetailedDescription'", EditText.class);
    // The view is kept in btnSubmitApplicationView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit_application, "field 'btnSubmitApplication' and method 'onViewClicked'");
    target.btnSubmitApplication = Utils.castView(view, R.id.btn_submit_application, "field 'btnSubmitApplication'", Button.class);
    btnSubmitApplicationView = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate submissions from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textWithdrawal = Utils.findRequiredViewAsType(source, R.id.text_withdrawal, "field 'textWithdrawal'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyWithdrawalActivity target = this.target;
    // target is cleared on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDetailedDescription = null;
    target.btnSubmitApplication = null;
    target.textWithdrawal = null;

    btnSubmitApplicationView.setOnClickListener(null);
    btnSubmitApplicationView = null;
  }
}
