/*
 * Connects FoundInfoFragment to its layout. The constructor looks up the list and refresh views by
 * id and fails if either is missing or of the wrong type. unbind clears both fields, and calling
 * it a second time throws IllegalStateException because target is already null.
 */
package com.melnonix.malustudent.fragment.found;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoundInfoFragment_ViewBinding implements Unbinder {
  private FoundInfoFragment target;

  public FoundInfoFragment_ViewBinding(FoundInfoFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FoundInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
