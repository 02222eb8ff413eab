/*
 * Connects GroupPurchaseActivity's title, list and no-data views to its fields, and sends the back
 * view's debounced tap to the no-argument onViewClicked. unbind nulls the three fields and
 * detaches the listener; calling it a second time throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the group-purchase list; back calls onViewClicked.
 */
public class GroupPurchaseActivity_ViewBinding implements Unbinder {
  private GroupPurchaseActivity target;

  /**
   * Kept so unbind can remove the listener, since the activity has no field for the back view.
   */
  private View ivBackView;

  public GroupPurchaseActivity_ViewBinding(GroupPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupPurchaseActivity_ViewBinding(final GroupPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Required lookups throw when the id is absent, so a layout without tv_no_data fails here
    // rather than at the later visibility toggle.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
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
    GroupPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above fire on any later call.
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.tvNoData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
