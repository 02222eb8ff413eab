/*
 * Fills the eleven @BindView fields of AppointmentExamRoomAdapter.MyViewHolder from an item view
 * when ButterKnife.bind runs, and sets them back to null in unbind.
 */
package com.melnonix.malustudent.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class AppointmentExamRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AppointmentExamRoomAdapter.MyViewHolder target;

  public AppointmentExamRoomAdapter$MyViewHolder_ViewBinding(
      AppointmentExamRoomAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, naming the field in the message, so the item layout must contain every id
    // listed here.
    target.imageExamRoom = Utils.findRequiredViewAsType(source, R.id.image_exam_room, "field 'imageExamRoom'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textSubiect = Utils.findRequiredViewAsType(source, R.id.text_subiect, "field 'textSubiect'", RoundTextView.class);
    target.textCartype = Utils.findRequiredViewAsType(source, R.id.text_cartype, "field 'textCartype'", RoundTextView.class);
    target.textAddressInfo = Utils.findRequiredViewAsType(source, R.id.text_address_info, "field 'textAddressInfo'", TextView.class);
    target.textAddressDistance = Utils.findRequiredViewAsType(source, R.id.text_address_distance, "field 'textAddressDistance'", TextView.class);
    target.relAddress = Utils.findRequiredViewAsType(source, R.id.rel_address, "field 'relAddress'", RelativeLayout.class);
    target.textReject = Utils.findRequiredViewAsType(source, R.id.text_reject, "field 'textReject'", RoundTextView.class);
    target.textDetermine = Utils.findRequiredViewAsType(source, R.id.text_determine, "field 'textDetermine'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    AppointmentExamRoomAdapter.MyViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.imageExamRoom = null;
    target.textTitle = null;
    target.textInfo = null;
    target.textTime = null;
    target.textSubiect = null;
    target.textCartype = null;
    target.textAddressInfo = null;
    target.textAddressDistance = null;
    target.relAddress = null;
    target.textReject = null;
    target.textDetermine = null;
  }
}
