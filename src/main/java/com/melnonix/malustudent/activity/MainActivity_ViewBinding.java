/*
 * Connects MainActivity's annotated fields to views in its layout by id and sends clicks on the
 * four tab radio buttons to onViewClicked. It keeps those four views so unbind can remove their
 * listeners and clear both its own references and the activity's fields. Fields must be bound
 * before initView uses them, and after unbind the activity's view fields are null.
 */
package com.melnonix.malustudent.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.malustudent.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbEnrollView;
  private View rbStudyView;
  private View rbFoundView;
  private View rbMineView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws with the quoted field name in the message, so
    // renaming a layout id fails at bind time rather than with a null field later.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.rb_enroll, "field 'rbEnroll' and method 'onViewClicked'");
    target.rbEnroll = Utils.castView(view, R.id.rb_enroll, "field 'rbEnroll'", RadioButton.class);
    rbEnrollView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_study, "field 'rbStudy' and method 'onViewClicked'");
    target.rbStudy = Utils.castView(view, R.id.rb_study, "field 'rbStudy'", RadioButton.class);
    rbStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_found, "field 'rbFound' and method 'onViewClicked'");
    target.rbFound = Utils.castView(view, R.id.rb_found, "field 'rbFound'", RadioButton.class);
    rbFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomeRadioGroup = Utils.findRequiredViewAsType(source, R.id.mHomeRadioGroup, "field 'mHomeRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind on the same instance throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.view = null;
    target.rbEnroll = null;
    target.rbStudy = null;
    target.rbFound = null;
    target.rbMine = null;
    target.mHomeRadioGroup = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the activity.
    rbEnrollView.setOnClickListener(null);
    rbEnrollView = null;
    rbStudyView.setOnClickListener(null);
    rbStudyView = null;
    rbFoundView.setOnClickListener(null);
    rbFoundView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
