/*
 * Wires SendBeforeExamOneActivity's layout to its fields and its click handling through
 * ButterKnife. The constructor looks up each required view and stores it in the activity's field.
 * For the eight tappable views it also attaches a debounced listener that calls the activity's
 * onClick(View), and it keeps those views in this object so unbind() can take their listeners off
 * again. unbind() must come after the constructor and may run only once; it nulls the activity's
 * view fields first and then removes the listeners.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the pre-exam order form; every tap goes to onClick(View).
 */
public class SendBeforeExamOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null afterwards marks the binding as already released, which is what
   * makes a second unbind() throw.
   */
  private SendBeforeExamOneActivity target;

  /**
   * Each of these View fields holds a view that got a listener, so unbind() can remove it,
   * including iv_back, which has no field in the activity.
   */
  private View ivBackView;

  private View tvCoachView;

  private View tvDateView;

  private View tvDurationView;

  private View tvQuerenView;

  private View tvQuexiaoView;

  private View tvSubjectView;

  private View tvTimeView;

  private View tvTypeView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the activity's whole view
   * tree; the content view must already be set, or the required lookups throw.
   */
  public SendBeforeExamOneActivity_ViewBinding(SendBeforeExamOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendBeforeExamOneActivity_ViewBinding(final SendBeforeExamOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The same view is both cast into the field and given the listener; the description names both
    // uses, so an error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onClick'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    tvSubjectView = view;
    // ButterKnife's DebouncingOnClickListener drops further taps on any debounced view until the
    // main thread runs the re-enable it posts after a tap, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration' and method 'onClick'");
    target.tvDuration = Utils.castView(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    tvDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coach, "field 'tvCoach' and method 'onClick'");
    target.tvCoach = Utils.castView(view, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    tvCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quexiao, "field 'tvQuexiao' and method 'onClick'");
    target.tvQuexiao = Utils.castView(view, R.id.tv_quexiao, "field 'tvQuexiao'", TextView.class);
    tvQuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onClick'");
    target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", TextView.class);
    tvQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching anything, so a second call hits the null check and
    // throws IllegalStateException.
    SendBeforeExamOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and activity code that still uses them gets
    // a NullPointerException.
    target.llTitle = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvSubject = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvCoach = null;
    target.tvQuexiao = null;
    target.tvQueren = null;

    // Each listener's anonymous class captured the activity, so removing the listeners stops the
    // views from keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCoachView.setOnClickListener(null);
    tvCoachView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvDurationView.setOnClickListener(null);
    tvDurationView = null;
    tvQuerenView.setOnClickListener(null);
    tvQuerenView = null;
    tvQuexiaoView.setOnClickListener(null);
    tvQuexiaoView = null;
    tvSubjectView.setOnClickListener(null);
    tvSubjectView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
