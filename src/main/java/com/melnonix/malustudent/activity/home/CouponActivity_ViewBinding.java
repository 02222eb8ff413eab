/*
 * Fills CouponActivity's title, tab and pager fields from the layout, and routes the back view's
 * debounced tap to the no-argument onViewClicked, which the activity uses to finish. unbind clears
 * those fields, detaches the back listener, and throws if the binding was already released.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.malustudent.R;

/**
 * Binds the coupon tabs and pager; back calls onViewClicked.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * The back view has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View ivBackView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above catch a repeated unbind.
    this.target = null;

    target.tvTitle = null;
    target.tabs = null;
    target.vpCoupon = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
