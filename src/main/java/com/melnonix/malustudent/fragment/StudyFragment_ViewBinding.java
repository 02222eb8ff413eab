/*
 * Binds the views of a StudyFragment layout to the fragment's fields and routes their clicks to
 * it, then releases them again. The constructor looks up each view by id under source, casts it to
 * the expected type and attaches DebouncingOnClickListener instances that forward to
 * target.onViewClicked. The five clickable views are kept in this object so unbind can detach
 * their listeners. unbind works once after construction; a second call throws
 * IllegalStateException, because target is cleared on the first.
 */
package com.melnonix.malustudent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.malustudent.R;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private StudyFragment target;

  /**
   * Kept here so unbind can remove the listener on this view after the fragment's own field is
   * nulled.
   */
  private View viewIvMessage;

  private View viewLlSubject1;

  private View viewLlSubject2;

  private View viewLlSubject3;

  private View viewLlSubject4;

  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
    // The same view serves both a field and a click handler, so it is found once and then cast;
    // the description string names both in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    // Rapid repeat clicks are filtered before doClick runs, so onViewClicked is not invoked again
    // for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.tv_view1, "field 'view1'");
    target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.tv_view2, "field 'view2'");
    target.tvSubject3 = Utils.findRequiredViewAsType(source, R.id.tv_subject3, "field 'tvSubject3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.tv_view3, "field 'view3'");
    target.tvSubject4 = Utils.findRequiredViewAsType(source, R.id.tv_subject4, "field 'tvSubject4'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.tv_view4, "field 'view4'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.llSelSubjectNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_sel_subject_no_login, "field 'llSelSubjectNoLogin'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // The four subject rows are bound only for clicks and are not stored on the fragment; they
    // share onViewClicked, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_subject1, "method 'onViewClicked'");
    viewLlSubject1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject2, "method 'onViewClicked'");
    viewLlSubject2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject3, "method 'onViewClicked'");
    viewLlSubject3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject4, "method 'onViewClicked'");
    viewLlSubject4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails fast instead of hitting null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a layout that is no
    // longer shown.
    target.tvSubject1 = null;
    target.ivMessage = null;
    target.view1 = null;
    target.tvSubject2 = null;
    target.view2 = null;
    target.tvSubject3 = null;
    target.view3 = null;
    target.tvSubject4 = null;
    target.view4 = null;
    target.viewPager = null;
    target.llSelSubjectNoLogin = null;
    target.ivScan = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlSubject1.setOnClickListener(null);
    viewLlSubject1 = null;
    viewLlSubject2.setOnClickListener(null);
    viewLlSubject2 = null;
    viewLlSubject3.setOnClickListener(null);
    viewLlSubject3 = null;
    viewLlSubject4.setOnClickListener(null);
    viewLlSubject4 = null;
  }
}
