/*
 * Connects MyErrorActivity to its layout. The constructor finds each required view by id in
 * source, which is the window's decor view when only the activity is given, and stores the views
 * in the activity's fields. Five clickable views get DebouncingOnClickListener instances that all
 * forward to onViewClicked, which tells them apart by view id. unbind undoes this once, nulling
 * the fields and detaching the listeners, and throws if it is called again.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyErrorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it, and a null here marks the bindings as already
   * released.
   */
  private MyErrorActivity target;

  /**
   * These references to the clickable views are kept only so unbind can remove their listeners.
   */
  private View tvMoveView;
  private View tvToUpgradeView;
  private View ivBackView;
  private View tvTodayView;
  private View tvAllView;

  public MyErrorActivity_ViewBinding(MyErrorActivity target) {
    // Resolves views from the activity's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyErrorActivity_ViewBinding(final MyErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    // tv_move is both a field and a click source, so it is found once, cast into the field, and
    // given the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_move, "field 'tvMove' and method 'onViewClicked'");
    target.tvMove = Utils.castView(view, R.id.tv_move, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_upgrade, "field 'tvToUpgrade' and method 'onViewClicked'");
    target.tvToUpgrade = Utils.castView(view, R.id.tv_to_upgrade, "field 'tvToUpgrade'", TextView.class);
    tvToUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity and is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "method 'onViewClicked'");
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyErrorActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvErrorNum = null;
    target.tvMove = null;
    target.recyclerView = null;
    target.ivVip = null;
    target.tvVipTips = null;
    target.llVip = null;
    target.tvToUpgrade = null;

    // Listeners are detached before the references are dropped so the views no longer point back
    // at the activity.
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvToUpgradeView.setOnClickListener(null);
    tvToUpgradeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
