/*
 * Fills LogActivity's seven view fields by id from a root view and later clears them. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one looks up
 * each id and throws if a view is missing or has the wrong type. unbind may run only once.
 */
package com.melnonix.malustudent.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    // The decor view is the window's root, so lookups from it reach every view in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    // Each quoted field name appears in the error raised when that required view is absent or of
    // another type.
    target.radioSubjectsTwo = Utils.findRequiredViewAsType(source, R.id.radio_subjects_two, "field 'radioSubjectsTwo'", RadioButton.class);
    target.radioSubjectsThree = Utils.findRequiredViewAsType(source, R.id.radio_subjects_three, "field 'radioSubjectsThree'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.recyclerLog = Utils.findRequiredViewAsType(source, R.id.recycler_log, "field 'recyclerLog'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds on to the activity.
    this.target = null;

    target.radioSubjectsTwo = null;
    target.radioSubjectsThree = null;
    target.radiogroup = null;
    target.recyclerLog = null;
    target.refreshLayout = null;
    target.nomessage = null;
    target.textNo = null;
  }
}
