/*
 * Wires RegisterFragment's annotated fields to views in its layout and sends clicks on the
 * next-step button, occupation text and other-licence text to onViewClicked. The constructor finds
 * each view by id and fails if one is missing or has the wrong type. It keeps the three clickable
 * views so unbind can clear their listeners. Unbind works once, and a second call throws.
 */
package com.melnonix.malustudent.signup.process.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnNextStepView;
  private View textOccupationView;
  private View textOtherDriversLicenseView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.editDrivingSchool = Utils.findRequiredViewAsType(source, R.id.edit_driving_school, "field 'editDrivingSchool'", XEditText.class);
    target.editCarModel = Utils.findRequiredViewAsType(source, R.id.edit_car_model, "field 'editCarModel'", XEditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", XEditText.class);
    target.editIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.edit_identification_number, "field 'editIdentificationNumber'", XEditText.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", XEditText.class);
    // The view is found once and then cast, because it fills a field and also takes the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // The debouncing listener stops rapid repeated taps from running onViewClicked several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_occupation, "field 'textOccupation' and method 'onViewClicked'");
    target.textOccupation = Utils.castView(view, R.id.text_occupation, "field 'textOccupation'", TextView.class);
    textOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_other_drivers_license, "field 'textOtherDriversLicense' and method 'onViewClicked'");
    target.textOtherDriversLicense = Utils.castView(view, R.id.text_other_drivers_license, "field 'textOtherDriversLicense'", TextView.class);
    textOtherDriversLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a second unbind, since the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDrivingSchool = null;
    target.editCarModel = null;
    target.editUserName = null;
    target.editIdentificationNumber = null;
    target.editPhoneNumber = null;
    target.btnNextStep = null;
    target.textOccupation = null;
    target.textOtherDriversLicense = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // fragment reachable.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    textOccupationView.setOnClickListener(null);
    textOccupationView = null;
    textOtherDriversLicenseView.setOnClickListener(null);
    textOtherDriversLicenseView = null;
  }
}
