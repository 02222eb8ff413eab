/*
 * Binds a promotion-detail row's name, time and fee text views and its rounded avatar image from
 * the row view, and nulls them on unbind. Each lookup demands that the id exist and match the
 * expected class, so a layout without one of them fails at bind time.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class MyPromotionDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPromotionDetailsAdapter.ViewHolder target;

  @UiThread
  public MyPromotionDetailsAdapter$ViewHolder_ViewBinding(MyPromotionDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.text_fee, "field 'textFee'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_image_view, "field 'roundImageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    MyPromotionDetailsAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textTime = null;
    target.textFee = null;
    target.roundImageView = null;
  }
}
