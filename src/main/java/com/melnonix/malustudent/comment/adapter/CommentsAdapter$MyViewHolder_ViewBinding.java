/*
 * Connects the view fields of a CommentsAdapter.MyViewHolder to the views inside one inflated
 * comment row, and clears them again on unbind. The constructor looks up each id under the source
 * view and stores the result, cast to its expected class, in the matching holder field.
 * MyViewHolder's constructor triggers this through ButterKnife.bind, so the fields are filled
 * before the holder attaches its click listeners.
 */
package com.melnonix.malustudent.comment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.MyViewHolder target;

  @UiThread
  public CommentsAdapter$MyViewHolder_ViewBinding(CommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or its view is of another
    // class; the quoted field name is used only in that error message. Every id here must exist in
    // the comment_area_item layout.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textCommentInfo = Utils.findRequiredViewAsType(source, R.id.text_comment_info, "field 'textCommentInfo'", TextView.class);
    target.recyclerCommentPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_comment_photo, "field 'recyclerCommentPhoto'", RecyclerView.class);
    target.textTotalReplies = Utils.findRequiredViewAsType(source, R.id.text_total_replies, "field 'textTotalReplies'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.textCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.text_comment_evaluation, "field 'textCommentEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.MyViewHolder target = this.target;
    // unbind works once: target is cleared before the fields, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textUsername = null;
    target.textCommentInfo = null;
    target.recyclerCommentPhoto = null;
    target.textTotalReplies = null;
    target.textTime = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.textCommentEvaluation = null;
  }
}
