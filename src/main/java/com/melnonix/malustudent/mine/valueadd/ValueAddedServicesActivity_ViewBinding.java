/*
 * Connects ValueAddedServicesActivity to its layout. The constructor looks up the four rows,
 * stores them in the activity's fields and attaches click listeners that forward to onViewClicked,
 * and unbind reverses all of that. The clicked views are also kept in fields of their own, so
 * unbind can still detach the listeners after the activity's fields are cleared.
 */
package com.melnonix.malustudent.mine.valueadd;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ValueAddedServicesActivity_ViewBinding implements Unbinder {
  private ValueAddedServicesActivity target;

  private View insuranceClickView;
  private View replacementCoachClickView;
  private View applyWithdrawalClickView;
  private View licenseReplacementClickView;

  public ValueAddedServicesActivity_ViewBinding(ValueAddedServicesActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ValueAddedServicesActivity_ViewBinding(ValueAddedServicesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in the error. castView then checks that the row really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_insurance, "field 'relInsurance' and method 'onViewClicked'");
    target.relInsurance = Utils.castView(view, R.id.rel_insurance, "field 'relInsurance'", RelativeLayout.class);
    insuranceClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one
    // quick double tap does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_replacement_coach, "field 'relReplacementCoach' and method 'onViewClicked'");
    target.relReplacementCoach = Utils.castView(view, R.id.rel_replacement_coach, "field 'relReplacementCoach'", RelativeLayout.class);
    replacementCoachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_apply_withdrawal, "field 'relApplyWithdrawal' and method 'onViewClicked'");
    target.relApplyWithdrawal = Utils.castView(view, R.id.rel_apply_withdrawal, "field 'relApplyWithdrawal'", RelativeLayout.class);
    applyWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_license_replacement, "field 'relLicenseReplacement' and method 'onViewClicked'");
    target.relLicenseReplacement = Utils.castView(view, R.id.rel_license_replacement, "field 'relLicenseReplacement'", RelativeLayout.class);
    licenseReplacementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ValueAddedServicesActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relInsurance = null;
    target.relReplacementCoach = null;
    target.relApplyWithdrawal = null;
    target.relLicenseReplacement = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous listener classes.
    insuranceClickView.setOnClickListener(null);
    insuranceClickView = null;
    replacementCoachClickView.setOnClickListener(null);
    replacementCoachClickView = null;
    applyWithdrawalClickView.setOnClickListener(null);
    applyWithdrawalClickView = null;
    licenseReplacementClickView.setOnClickListener(null);
    licenseReplacementClickView = null;
  }
}
