/*
 * Fills the view fields of a MyCouponChildAdapter.ViewHolder from its item view and clears them
 * again. The constructor looks up each view by id under source and stores it in the matching
 * holder field. unbind drops the holder and nulls the same fields, and it can run only once per
 * binding.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyCouponChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponChildAdapter.ViewHolder target;

  @UiThread
  public MyCouponChildAdapter$ViewHolder_ViewBinding(MyCouponChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // field name goes into the error raised when the view is absent.
    target.imageMaturity = Utils.findRequiredViewAsType(source, R.id.image_maturity, "field 'imageMaturity'", ImageView.class);
    target.textUseOverYuan = Utils.findRequiredViewAsType(source, R.id.text_use_over_yuan, "field 'textUseOverYuan'", TextView.class);
    target.textValidPeriod = Utils.findRequiredViewAsType(source, R.id.text_valid_period, "field 'textValidPeriod'", TextView.class);
    target.textMycouponYuan = Utils.findRequiredViewAsType(source, R.id.text_mycoupon_yuan, "field 'textMycouponYuan'", TextView.class);
    target.textToUse = Utils.findRequiredViewAsType(source, R.id.text_to_use, "field 'textToUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it before the fields are nulled makes a second unbind find
    // null and throw, instead of running twice.
    MyCouponChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMaturity = null;
    target.textUseOverYuan = null;
    target.textValidPeriod = null;
    target.textMycouponYuan = null;
    target.textToUse = null;
  }
}
