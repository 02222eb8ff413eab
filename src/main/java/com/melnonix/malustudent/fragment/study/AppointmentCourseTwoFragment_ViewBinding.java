/*
 * Looks up the day RecyclerView and the SmartRefreshLayout in an AppointmentCourseTwoFragment's
 * view and stores them in its fields. unbind nulls those fields again.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentCourseTwoFragment_ViewBinding implements Unbinder {
  private AppointmentCourseTwoFragment target;

  public AppointmentCourseTwoFragment_ViewBinding(AppointmentCourseTwoFragment target,
      View source) {
    this.target = target;

    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentCourseTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.rvDay = null;
    target.refreshLayout = null;
  }
}
