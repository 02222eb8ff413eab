/*
 * A ButterKnife Unbinder that connects MyCollectActivity's annotated fields and its click method
 * to the views of the activity's layout. The constructor looks up each required view by id, and
 * the lookup throws if the view is missing or has the wrong type. The back, today and all views
 * each get a DebouncingOnClickListener that forwards to onViewClicked, which then switches on the
 * view id. unbind reverses all of this exactly once.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private MyCollectActivity target;

  /**
   * The click views are kept so unbind can remove their listeners later.
   */
  private View ivBackView;
  private View tvTodayView;
  private View tvAllView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing wrapper drops a click that follows the previous one too closely, so a double
    // tap does not start PracticeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "method 'onViewClicked'");
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCollectNum = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after it is
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
