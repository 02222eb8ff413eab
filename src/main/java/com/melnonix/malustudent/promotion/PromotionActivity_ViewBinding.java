/*
 * Fills the activity's recyclerPoster and refreshLayout by looking up their view ids in a source
 * view, and clears both on unbind. The one-argument constructor uses the window's decor view as
 * the source.
 */
package com.melnonix.malustudent.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  public PromotionActivity_ViewBinding(PromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
    this.target = target;

    target.recyclerPoster = Utils.findRequiredViewAsType(source, R.id.recycler_poster, "field 'recyclerPoster'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PromotionActivity target = this.target;
    // Unbinding works once. target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPoster = null;
    target.refreshLayout = null;
  }
}
