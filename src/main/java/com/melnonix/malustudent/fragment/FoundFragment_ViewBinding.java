/*
 * Binds FoundFragment's views from the inflated layout and wires the two tab texts to
 * onViewClicked through debouncing listeners. The constructor fills the target's fields. unbind
 * clears them and removes the click listeners, and a second unbind throws IllegalStateException
 * because the target reference is already null.
 */
package com.melnonix.malustudent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.malustudent.R;

/**
 * Binds the Found tab's header and pager; the two tab texts go to onViewClicked(View).
 */
public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  /**
   * Kept so that unbind can still remove the listener after the target's fields are cleared.
   */
  private View tvVideoView;

  private View tvInfoView;

  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception that names the field when the id is missing from
    // the layout.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpFound = Utils.findRequiredViewAsType(source, R.id.vp_found, "field 'vpFound'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTab = null;
    target.tvVideo = null;
    target.tvInfo = null;
    target.vpFound = null;

    // Removed through the saved view, because target.tvVideo was set to null just above.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
