/*
 * Binds the seven summary, price and list views of StepThreeFragment by id onto its fields, and
 * nulls them again on unbind. No click handlers are attached.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class StepThreeFragment_ViewBinding implements Unbinder {
  private StepThreeFragment target;

  @UiThread
  public StepThreeFragment_ViewBinding(StepThreeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so every one of
    // these views must exist in the layout.
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepThreeFragment target = this.target;
    // target was set to null by the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's view fields are null until the next binding
    // sets them again.
    target.ivSchool = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.rvActivity = null;
  }
}
