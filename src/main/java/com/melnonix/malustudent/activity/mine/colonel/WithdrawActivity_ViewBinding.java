/*
 * Attaches WithdrawActivity's six view fields and two click routes. The constructor finds the
 * title, the amount texts, the tab row and the pager in a root view, and sends back and withdraw
 * clicks to onViewClicked(View). unbind reverses this, once.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.malustudent.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View ivBackClickView;

  private View tvWithdrawClickView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The whole activity layout is searched, starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the class differs, so a renamed id breaks
    // binding immediately.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFreezingMoney = Utils.findRequiredViewAsType(source, R.id.tv_freezing_money, "field 'tvFreezingMoney'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    // The anonymous listener captures target and keeps it reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clicks pass the clicked view, so the activity's switch on its id picks back or
        // withdraw.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // This is thrown on a repeat call, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields leaves the activity holding no views after unbinding.
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvFreezingMoney = null;
    target.tvLimit = null;
    target.tabs = null;
    target.vpRecord = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
  }
}
