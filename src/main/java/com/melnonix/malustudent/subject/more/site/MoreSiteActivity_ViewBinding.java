/*
 * Finds the activity's RecyclerView and SmartRefreshLayout by id, casts them and stores them in
 * its fields, then clears those fields on unbind.
 */
package com.melnonix.malustudent.subject.more.site;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreSiteActivity_ViewBinding implements Unbinder {
  private MoreSiteActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public MoreSiteActivity_ViewBinding(MoreSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreSiteActivity_ViewBinding(MoreSiteActivity target, View source) {
    this.target = target;

    target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreSiteActivity target = this.target;
    // target is nulled on the first unbind, so any second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerVideo = null;
    target.refreshLayout = null;
  }
}
