/*
 * Binds the five TextView fields of a RoadAdapter row holder to views looked up by id in the row
 * view. unbind() clears those fields again and can be called only once.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoadAdapter.ViewHolder target;

  public RoadAdapter$ViewHolder_ViewBinding(RoadAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // string names the field in that error message.
    target.textRoadModel = Utils.findRequiredViewAsType(source, R.id.text_road_model, "field 'textRoadModel'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textCarmodel = Utils.findRequiredViewAsType(source, R.id.text_carmodel, "field 'textCarmodel'", TextView.class);
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'textNotice'", TextView.class);
    target.textLearnMore = Utils.findRequiredViewAsType(source, R.id.text_learn_more, "field 'textLearnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already nulled by the first call and throws instead of doing
    // the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRoadModel = null;
    target.textPrice = null;
    target.textCarmodel = null;
    target.textNotice = null;
    target.textLearnMore = null;
  }
}
