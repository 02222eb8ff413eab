/*
 * Fills the fragment's list, empty-state and refresh views from the given root view and clears
 * them on unbind. A missing id, or a view of another type, fails with an exception naming the
 * field. After unbind the fields are null, and a second unbind throws because target has already
 * been cleared.
 */
package com.melnonix.malustudent.mine.myorder.all;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.linearNoOrder = Utils.findRequiredViewAsType(source, R.id.linear_no_order, "field 'linearNoOrder'", LinearLayout.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSort = null;
    target.linearNoOrder = null;
    target.refreshOrder = null;
  }
}
