/*
 * Fills and clears the three view fields of MyCouponAdapter.ViewHolder: the constructor finds each
 * id in the row's item view and casts it to the field's type, and unbind nulls them again.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.ViewHolder target;

  @UiThread
  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the nested list must be
    // a RecyclerView.
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
    target.textSchoolName = Utils.findRequiredViewAsType(source, R.id.text_school_name, "field 'textSchoolName'", TextView.class);
    target.recyclerMycoupon = Utils.findRequiredViewAsType(source, R.id.recycler_mycoupon, "field 'recyclerMycoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImage = null;
    target.textSchoolName = null;
    target.recyclerMycoupon = null;
  }
}
