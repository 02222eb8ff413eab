/*
 * A ButterKnife Unbinder for PracticeTestActivity. The constructor finds the four text views the
 * screen fills in and attaches debounced click listeners to the back and start views, both of
 * which call onViewClicked. unbind nulls the activity's fields and detaches those listeners, and
 * it may be called only once.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PracticeTestActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null value is the "already cleared" marker.
   */
  private PracticeTestActivity target;

  /**
   * Held only so unbind can detach the listeners attached in the constructor.
   */
  private View ivBackView;
  private View tvStartView;

  public PracticeTestActivity_ViewBinding(PracticeTestActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeTestActivity_ViewBinding(final PracticeTestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the layout lacks the id or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    // The debounce means a quick double tap on start does not launch ExamActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeTestActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubject = null;
    target.tvNum = null;
    target.tvTime = null;

    // Detaching the listeners lets the views drop their reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
