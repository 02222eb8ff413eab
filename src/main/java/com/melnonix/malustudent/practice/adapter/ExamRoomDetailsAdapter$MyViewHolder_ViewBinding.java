/*
 * Looks up each of the seven views of an exam-room list row by id in the inflated row view and
 * stores it into the matching field of the holder, then clears those fields on unbind. The
 * holder's ButterKnife.bind call creates this object, so the fields are filled before the holder's
 * constructor continues. Each binding may be unbound only once.
 */
package com.melnonix.malustudent.practice.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExamRoomDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamRoomDetailsAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is absent from the row layout or
   * the view there is of another type, so the layout must contain all seven ids.
   */
  public ExamRoomDetailsAdapter$MyViewHolder_ViewBinding(ExamRoomDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.videoPicture = Utils.findRequiredViewAsType(source, R.id.video_picture, "field 'videoPicture'", ImageView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.textCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.text_comment_evaluation, "field 'textCommentEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRoomDetailsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPicture = null;
    target.textTime = null;
    target.textPrice = null;
    target.textName = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.textCommentEvaluation = null;
  }
}
