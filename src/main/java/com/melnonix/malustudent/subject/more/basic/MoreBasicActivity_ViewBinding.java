/*
 * Fills the activity's RecyclerView and SmartRefreshLayout fields by id and clears them on unbind.
 * The one-argument constructor searches from the window's decor view, and a lookup throws if a
 * required view is missing or has the wrong type. Unbind works once; after that the stored target
 * is null.
 */
package com.melnonix.malustudent.subject.more.basic;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreBasicActivity_ViewBinding implements Unbinder {
  private MoreBasicActivity target;

  @UiThread
  public MoreBasicActivity_ViewBinding(MoreBasicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBasicActivity_ViewBinding(MoreBasicActivity target, View source) {
    this.target = target;

    target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreBasicActivity target = this.target;
    // A second unbind finds no target and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerVideo = null;
    target.refreshLayout = null;
  }
}
