/*
 * Looks up the route image, route text, price text and sold/comment text of a road practice row by
 * id and stores them into the holder's fields, then releases them on unbind. The holder's
 * ButterKnife.bind call creates it, and unbind may run only once.
 */
package com.melnonix.malustudent.practice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class RoadPracticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RoadPracticeAdapter.MyViewHolder target;

  /**
   * A missing id, or a view of another type, makes the lookup fail with an error naming the field.
   */
  public RoadPracticeAdapter$MyViewHolder_ViewBinding(RoadPracticeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageRoute = Utils.findRequiredViewAsType(source, R.id.image_route, "field 'imageRoute'", RoundedImageView.class);
    target.textRoute = Utils.findRequiredViewAsType(source, R.id.text_route, "field 'textRoute'", TextView.class);
    target.textChineseYuan = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan, "field 'textChineseYuan'", TextView.class);
    target.textSoldEvaluation = Utils.findRequiredViewAsType(source, R.id.text_sold_evaluation, "field 'textSoldEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadPracticeAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRoute = null;
    target.textRoute = null;
    target.textChineseYuan = null;
    target.textSoldEvaluation = null;
  }
}
