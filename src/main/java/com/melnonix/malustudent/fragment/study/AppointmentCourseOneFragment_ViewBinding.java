/*
 * Looks up the course RecyclerView and the SmartRefreshLayout in an AppointmentCourseOneFragment's
 * view and stores them in its fields. unbind nulls those fields again.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentCourseOneFragment_ViewBinding implements Unbinder {
  private AppointmentCourseOneFragment target;

  public AppointmentCourseOneFragment_ViewBinding(AppointmentCourseOneFragment target,
      View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentCourseOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.rvCourse = null;
    target.refreshLayout = null;
  }
}
