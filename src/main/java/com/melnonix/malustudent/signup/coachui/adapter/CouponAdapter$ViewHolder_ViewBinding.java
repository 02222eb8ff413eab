/*
 * Connects CouponAdapter.ViewHolder's six view fields to views in a coupon row and later clears
 * them. The constructor looks up each field by resource id inside the given source view, with the
 * view type each field needs, and unbind nulls the same six fields. Each binding can be unbound
 * only once.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textFullYuanUse = Utils.findRequiredViewAsType(source, R.id.text_full_yuan_use, "field 'textFullYuanUse'", TextView.class);
    target.textValidPeriod = Utils.findRequiredViewAsType(source, R.id.text_valid_period, "field 'textValidPeriod'", TextView.class);
    // This lookup requires a RoundTextView; a plain TextView with this id makes
    // findRequiredViewAsType throw an exception naming the field.
    target.textGetNow = Utils.findRequiredViewAsType(source, R.id.text_get_now, "field 'textGetNow'", RoundTextView.class);
    target.textReceived = Utils.findRequiredViewAsType(source, R.id.text_received, "field 'textReceived'", TextView.class);
    target.imageReceived = Utils.findRequiredViewAsType(source, R.id.image_received, "field 'imageReceived'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // The field is copied to a local and then nulled, so a second unbind call fails this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textFullYuanUse = null;
    target.textValidPeriod = null;
    target.textGetNow = null;
    target.textReceived = null;
    target.imageReceived = null;
  }
}
