/*
 * Looks up the list and refresh views of a NewClassRecordFragment layout, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewClassRecordFragment_ViewBinding implements Unbinder {
  private NewClassRecordFragment target;

  public NewClassRecordFragment_ViewBinding(NewClassRecordFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws here, and the quoted field name appears in
    // the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewClassRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
