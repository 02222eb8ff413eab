/*
 * Wires EnrollFailActivity's title field and three click-only views: back, cancel and enrol. Each
 * has a debounced listener that passes the tapped view to onViewClicked(View), so that handler
 * must tell them apart by id. The views' references live only in this object so unbind can detach
 * the listeners after it clears the title field. A second unbind throws.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the title and the back, cancel and enrol-again taps.
 */
public class EnrollFailActivity_ViewBinding implements Unbinder {
  private EnrollFailActivity target;

  /**
   * Only the binding keeps these references; the activity gets no field for them.
   */
  private View ivBackView;

  private View tvCancelView;

  private View tvEnrollView;

  public EnrollFailActivity_ViewBinding(EnrollFailActivity target) {
    // Searches the window's decor view, so all four ids must be present or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EnrollFailActivity_ViewBinding(final EnrollFailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enroll, "method 'onViewClicked'");
    tvEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as back and cancel; only the view passed in tells an enrol tap apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnrollFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later call into the IllegalStateException above.
    this.target = null;

    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvEnrollView.setOnClickListener(null);
    tvEnrollView = null;
  }
}
