/*
 * Looks up five views by id inside a root view and stores them in RecruitIntegralActivity's
 * fields. unbind clears target, those five fields and the back listener, and throws if the binding
 * was already cleared.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.malustudent.R;

/**
 * Binds the points header, tabs and pager; back calls onViewClicked.
 */
public class RecruitIntegralActivity_ViewBinding implements Unbinder {
  private RecruitIntegralActivity target;

  private View ivBackView;

  public RecruitIntegralActivity_ViewBinding(RecruitIntegralActivity target) {
    // Defaults the root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitIntegralActivity_ViewBinding(final RecruitIntegralActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNowIntegral = Utils.findRequiredViewAsType(source, R.id.tv_now_integral, "field 'tvNowIntegral'", TextView.class);
    target.tvHistoryIntegral = Utils.findRequiredViewAsType(source, R.id.tv_history_integral, "field 'tvHistoryIntegral'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener; the activity gets no field for the back button.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNowIntegral = null;
    target.tvHistoryIntegral = null;
    target.tabs = null;
    target.vpRecord = null;

    // Detaching the listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
