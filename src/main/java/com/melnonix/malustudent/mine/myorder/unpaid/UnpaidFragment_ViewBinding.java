/*
 * Binds the three views of UnpaidFragment by resource id when it is created with the fragment and
 * its root view, and clears those fields on unbind. unbind may run only once and throws on a
 * second call.
 */
package com.melnonix.malustudent.mine.myorder.unpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnpaidFragment_ViewBinding implements Unbinder {
  private UnpaidFragment target;

  public UnpaidFragment_ViewBinding(UnpaidFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.linearNoOrder = Utils.findRequiredViewAsType(source, R.id.linear_no_order, "field 'linearNoOrder'", LinearLayout.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnpaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSort = null;
    target.linearNoOrder = null;
    target.refreshOrder = null;
  }
}
