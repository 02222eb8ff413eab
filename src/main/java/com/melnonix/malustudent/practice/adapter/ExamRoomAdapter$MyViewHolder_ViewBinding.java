/*
 * Fills the three view fields of ExamRoomAdapter.MyViewHolder from an item view, and sets them
 * back to null in unbind.
 */
package com.melnonix.malustudent.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExamRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamRoomAdapter.MyViewHolder target;

  public ExamRoomAdapter$MyViewHolder_ViewBinding(ExamRoomAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from source or the view is of
    // another type.
    target.videoPicture = Utils.findRequiredViewAsType(source, R.id.video_picture, "field 'videoPicture'", ImageView.class);
    target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRoomAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPicture = null;
    target.textIntroduction = null;
    target.textName = null;
  }
}
