/*
 * Binds MyCouponActivity's five annotated view fields to the views with matching ids and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * so it needs the content view to be set already. unbind works once: it clears target first, so a
 * second call throws.
 */
package com.melnonix.malustudent.mine.mycoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the layout or
    // the view found is not of the requested class.
    target.recyclerMycoupon = Utils.findRequiredViewAsType(source, R.id.recycler_mycoupon, "field 'recyclerMycoupon'", RecyclerView.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMycoupon = null;
    target.nomessage = null;
    target.textNo = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
