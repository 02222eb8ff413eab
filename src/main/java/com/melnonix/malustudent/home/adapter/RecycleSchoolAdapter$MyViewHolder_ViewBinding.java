/*
 * Looks up the thirteen views of a RecycleSchoolAdapter school row by id, checking each one's
 * type, and assigns them to the holder's fields. unbind nulls all thirteen, so the holder no
 * longer references the row's views.
 */
package com.melnonix.malustudent.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class RecycleSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value marks the binding as
   * released.
   */
  private RecycleSchoolAdapter.MyViewHolder target;

  public RecycleSchoolAdapter$MyViewHolder_ViewBinding(RecycleSchoolAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // is of another type. Here that means the layout must use RoundedImageView for this view.
    target.imageSchool = Utils.findRequiredViewAsType(source, R.id.image_school, "field 'imageSchool'", RoundedImageView.class);
    target.textSchoolName = Utils.findRequiredViewAsType(source, R.id.text_school_name, "field 'textSchoolName'", TextView.class);
    target.imageSchoolDiamond = Utils.findRequiredViewAsType(source, R.id.image_school_diamond, "field 'imageSchoolDiamond'", ImageView.class);
    target.textLowestOffer = Utils.findRequiredViewAsType(source, R.id.text_lowest_offer, "field 'textLowestOffer'", TextView.class);
    // RatingBar is the com.hedgehog.ratingbar class, not android.widget.RatingBar, so the row's
    // view must be of that type.
    target.schoolRatingbar = Utils.findRequiredViewAsType(source, R.id.school_ratingbar, "field 'schoolRatingbar'", RatingBar.class);
    target.textFraction = Utils.findRequiredViewAsType(source, R.id.text_fraction, "field 'textFraction'", TextView.class);
    target.textCouponYuan = Utils.findRequiredViewAsType(source, R.id.text_coupon_yuan, "field 'textCouponYuan'", TextView.class);
    target.textSpecialCar = Utils.findRequiredViewAsType(source, R.id.text_special_car, "field 'textSpecialCar'", TextView.class);
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocation'", ImageView.class);
    target.textNearest = Utils.findRequiredViewAsType(source, R.id.text_nearest, "field 'textNearest'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.textForward = Utils.findRequiredViewAsType(source, R.id.text_forward, "field 'textForward'", TextView.class);
    target.textClassType = Utils.findRequiredViewAsType(source, R.id.text_class_type, "field 'textClassType'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleSchoolAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSchool = null;
    target.textSchoolName = null;
    target.imageSchoolDiamond = null;
    target.textLowestOffer = null;
    target.schoolRatingbar = null;
    target.textFraction = null;
    target.textCouponYuan = null;
    target.textSpecialCar = null;
    target.imageLocation = null;
    target.textNearest = null;
    target.textComment = null;
    target.textForward = null;
    target.textClassType = null;
  }
}
