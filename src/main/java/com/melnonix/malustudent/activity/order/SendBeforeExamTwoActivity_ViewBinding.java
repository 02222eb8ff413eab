/*
 * Binds SendBeforeExamTwoActivity's summary views to its fields and hooks three tappable views to
 * its onClick(View) through debounced ButterKnife listeners. The constructor does all lookups;
 * unbind() nulls the fields, then removes the listeners, and may be called only once.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the pre-exam order summary; back, cancel and confirm go to onClick(View).
 */
public class SendBeforeExamTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() then throws.
   */
  private SendBeforeExamTwoActivity target;

  /**
   * These three views have listeners but no fields in the activity, so only these references let
   * unbind() remove them.
   */
  private View ivBackView;

  private View tvQuexiaoView;

  private View tvQuerenView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SendBeforeExamTwoActivity_ViewBinding(SendBeforeExamTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendBeforeExamTwoActivity_ViewBinding(final SendBeforeExamTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quexiao, "method 'onClick'");
    tvQuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'onClick'");
    tvQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so the null check catches a repeated call.
    SendBeforeExamTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvSubject = null;
    target.tvDuration = null;
    target.tvCoach = null;
    target.tvPrice = null;

    // The listeners captured the activity; removing them lets the views drop it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQuexiaoView.setOnClickListener(null);
    tvQuexiaoView = null;
    tvQuerenView.setOnClickListener(null);
    tvQuerenView = null;
  }
}
