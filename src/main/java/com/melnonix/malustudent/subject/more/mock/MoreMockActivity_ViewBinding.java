/*
 * Sets the activity's recycler view and refresh layout fields from views found by id in a source
 * view, which is the window's decor view by default, and nulls them on unbind. Lookup throws,
 * naming the field, if a view is missing or has the wrong type, and unbind throws if called a
 * second time.
 */
package com.melnonix.malustudent.subject.more.mock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreMockActivity_ViewBinding implements Unbinder {
  private MoreMockActivity target;

  public MoreMockActivity_ViewBinding(MoreMockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreMockActivity_ViewBinding(MoreMockActivity target, View source) {
    this.target = target;

    target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreMockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerVideo = null;
    target.refreshLayout = null;
  }
}
