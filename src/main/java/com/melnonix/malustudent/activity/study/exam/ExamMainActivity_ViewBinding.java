/*
 * Connects ExamMainActivity's layout to its fields and its click handler. The constructor looks up
 * view and ivTitle and routes clicks on iv_finish and tv_sunmit to onViewClicked. unbind undoes
 * each of those steps.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExamMainActivity_ViewBinding implements Unbinder {
  private ExamMainActivity target;

  /**
   * Kept only so unbind can detach the listener, because the finish button has no field in the
   * activity.
   */
  private View viewIvFinish;

  private View viewTvSunmit;

  public ExamMainActivity_ViewBinding(ExamMainActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamMainActivity_ViewBinding(final ExamMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewIvFinish = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sunmit, "method 'onViewClicked'");
    viewTvSunmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamMainActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivTitle = null;

    // Removing the listeners drops the references they hold to the activity.
    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
    viewTvSunmit.setOnClickListener(null);
    viewTvSunmit = null;
  }
}
