/*
 * Binds the five view fields of a ReplyCommentAdapter.MyViewHolder to views in one reply row and
 * clears them on unbind. Each lookup throws if its id is absent under the source view or belongs
 * to a view of another class. unbind runs only once, because a second call finds target already
 * null and throws.
 */
package com.melnonix.malustudent.comment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentAdapter.MyViewHolder target;

  @UiThread
  public ReplyCommentAdapter$MyViewHolder_ViewBinding(ReplyCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear only in the error message of a failed lookup.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textInfo = null;
    target.boxCommentLike = null;
  }
}
