/*
 * Binds InfoDetailsActivity's four text views and routes debounced back-button taps to
 * onViewClicked(); unbind() undoes both and may be called only once.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * All lookups start at the given root; the one-argument constructor uses the window's decor view.
 */
public class InfoDetailsActivity_ViewBinding implements Unbinder {
  private InfoDetailsActivity target;

  private View ivBackView;

  public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // iv_back has no field in the activity; ivBackView alone keeps it, so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so calling unbind() again throws
    // IllegalStateException.
    InfoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;

    // The listener captured the activity; removing it lets the view drop that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
