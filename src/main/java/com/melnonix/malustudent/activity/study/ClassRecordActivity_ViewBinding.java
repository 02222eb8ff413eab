/*
 * Connects a ClassRecordActivity's view fields to the views in its layout and sends clicks on the
 * back icon to the activity's no-argument onViewClicked. The constructor looks up each view by id
 * under a root view and stores it in the matching field on the target, and unbind later clears
 * those fields and detaches the click listener. A binding is meant to be unbound at most once,
 * since a second unbind throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRecordActivity_ViewBinding implements Unbinder {
  private ClassRecordActivity target;

  /**
   * Holds the back-icon view so that unbind can remove the click listener placed on it.
   */
  private View view2131296696;

  public ClassRecordActivity_ViewBinding(ClassRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRecordActivity_ViewBinding(final ClassRecordActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookup fails with an exception quoting the given description when the
    // id is not found under source.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    // The back icon is both a bound field and a click target, so it is looked up once, then cast
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296696 = view;
    // Butterknife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassRecordActivity target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvSubject = null;
    target.tvNum = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Removes the listener so the view no longer reaches the activity through the anonymous click
    // handler.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
