/*
 * Connects EnrollActivity to its layout: each annotated field is looked up by id in a root view
 * and assigned, and the back, previous and next views get click listeners that all call
 * onViewClicked. unbind later clears those fields and listeners and drops the activity reference.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.malustudent.R;

public class EnrollActivity_ViewBinding implements Unbinder {
  private EnrollActivity target;

  private View tvLastView;
  private View tvNextView;
  private View ivBackView;

  @UiThread
  public EnrollActivity_ViewBinding(EnrollActivity target) {
    // With no root given, the window's decor view is searched, so binding must happen after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivity_ViewBinding(final EnrollActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnrollProcess1 = Utils.findRequiredViewAsType(source, R.id.tv_enroll_process1, "field 'tvEnrollProcess1'", TextView.class);
    target.viewProcess1 = Utils.findRequiredView(source, R.id.view_process1, "field 'viewProcess1'");
    target.tvEnrollProcess2 = Utils.findRequiredViewAsType(source, R.id.tv_enroll_process2, "field 'tvEnrollProcess2'", TextView.class);
    target.viewProcess2 = Utils.findRequiredView(source, R.id.view_process2, "field 'viewProcess2'");
    target.tvEnrollProcess3 = Utils.findRequiredViewAsType(source, R.id.tv_enroll_process3, "field 'tvEnrollProcess3'", TextView.class);
    target.viewProcess3 = Utils.findRequiredView(source, R.id.view_process3, "field 'viewProcess3'");
    target.tvEnrollProcess4 = Utils.findRequiredViewAsType(source, R.id.tv_enroll_process4, "field 'tvEnrollProcess4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    tvLastView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on next cannot move two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back view is bound only for its click, so it is kept in ivBackView and no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    EnrollActivity target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEnrollProcess1 = null;
    target.viewProcess1 = null;
    target.tvEnrollProcess2 = null;
    target.viewProcess2 = null;
    target.tvEnrollProcess3 = null;
    target.viewProcess3 = null;
    target.tvEnrollProcess4 = null;
    target.tvLast = null;
    target.tvNext = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding on to the activity through these
    // callbacks.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
