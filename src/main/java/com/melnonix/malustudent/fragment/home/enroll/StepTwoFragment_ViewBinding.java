/*
 * Binds StepTwoFragment's view fields by id from the inflated layout and routes clicks on the
 * school, job and other labels to its onViewClicked through debouncing listeners. The constructor
 * assigns the fragment's fields directly. unbind reverses this by nulling those fields and
 * removing the click listeners, and it can succeed only once.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class StepTwoFragment_ViewBinding implements Unbinder {
  private StepTwoFragment target;

  private View tvSchoolView;
  private View tvJobView;
  private View tvOtherView;

  public StepTwoFragment_ViewBinding(final StepTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id with a message naming the field and method; the view
    // is also kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    StepTwoFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later, such as a late API
    // callback, must check them first, as getCampusList does with tvSchool.
    target.tvSchool = null;
    target.tvType = null;
    target.etName = null;
    target.etCode = null;
    target.tvPhone = null;
    target.tvJob = null;
    target.tvOther = null;
    target.tvRecommend = null;
    target.etPhone = null;

    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
