/*
 * Binds AppointmentCourseActivity's title and week list, and sends debounced back-button taps to
 * onViewClicked().
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * unbind() may run once; it nulls the two fields and removes the back button's listener.
 */
public class AppointmentCourseActivity_ViewBinding implements Unbinder {
  private AppointmentCourseActivity target;

  private View ivBackView;

  public AppointmentCourseActivity_ViewBinding(AppointmentCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentCourseActivity_ViewBinding(final AppointmentCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    // The back button has no field in the activity, so ivBackView is the only reference unbind()
    // can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind() throw IllegalStateException.
    AppointmentCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvWeek = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
