/*
 * Connects the activity's five view fields to views in its layout and clears them again on unbind.
 * Each view is looked up by id, cast to the field's type, and assigned directly to the
 * package-visible field.
 */
package com.melnonix.malustudent.practice.examroom.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentExamRoomActivity_ViewBinding implements Unbinder {
  private AppointmentExamRoomActivity target;

  public AppointmentExamRoomActivity_ViewBinding(AppointmentExamRoomActivity target) {
    // With no source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentExamRoomActivity_ViewBinding(AppointmentExamRoomActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentExamRoomActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nomessage = null;
    target.textNo = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
