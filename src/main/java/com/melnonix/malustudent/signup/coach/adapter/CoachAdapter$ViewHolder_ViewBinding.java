/*
 * Looks up each view of a coach list row by resource id and stores it in the matching field of
 * CoachAdapter.ViewHolder, then clears those fields again on unbind. All lookups happen at once in
 * the constructor, so a missing or wrongly typed view fails when the row is created, not when it
 * is first used. unbind must follow construction and may run only once.
 */
package com.melnonix.malustudent.signup.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private CoachAdapter.ViewHolder target;

  public CoachAdapter$ViewHolder_ViewBinding(CoachAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imageCoach = Utils.findRequiredViewAsType(source, R.id.image_coach, "field 'imageCoach'", CircleImageView.class);
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.imageCoachDiamond = Utils.findRequiredViewAsType(source, R.id.image_coach_diamond, "field 'imageCoachDiamond'", ImageView.class);
    target.textLowestOfferCoach = Utils.findRequiredViewAsType(source, R.id.text_lowest_offer_coach, "field 'textLowestOfferCoach'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textFraction = Utils.findRequiredViewAsType(source, R.id.text_fraction, "field 'textFraction'", TextView.class);
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocation'", ImageView.class);
    target.textNearest = Utils.findRequiredViewAsType(source, R.id.text_nearest, "field 'textNearest'", TextView.class);
    target.textAddressDistance = Utils.findRequiredViewAsType(source, R.id.text_address_distance, "field 'textAddressDistance'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.textForward = Utils.findRequiredViewAsType(source, R.id.text_forward, "field 'textForward'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so repeated clearing throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references the row's views, and any later use
    // of these fields sees null.
    target.imageCoach = null;
    target.textCoachName = null;
    target.imageCoachDiamond = null;
    target.textLowestOfferCoach = null;
    target.ratingbar = null;
    target.textFraction = null;
    target.imageLocation = null;
    target.textNearest = null;
    target.textAddressDistance = null;
    target.textComment = null;
    target.textForward = null;
  }
}
