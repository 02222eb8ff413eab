/*
 * Fills the activity's eight view fields from a view tree and clears them again.
 * findRequiredViewAsType throws if an id is missing or has the wrong type, naming the quoted field
 * in the message. unbind nulls target first, so a second call throws IllegalStateException, and
 * then drops every view reference so the activity no longer holds them.
 */
package com.melnonix.malustudent.comment.replay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplayCommentActivity_ViewBinding implements Unbinder {
  private ReplayCommentActivity target;

  public ReplayCommentActivity_ViewBinding(ReplayCommentActivity target) {
    // Without a given root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ReplayCommentActivity_ViewBinding(ReplayCommentActivity target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textCommentInfo = Utils.findRequiredViewAsType(source, R.id.text_comment_info, "field 'textCommentInfo'", TextView.class);
    target.recyclerCommentPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_comment_photo, "field 'recyclerCommentPhoto'", RecyclerView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplayCommentActivity target = this.target;
    // Guards against a repeated unbind; the check passes only on the first call after
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textUsername = null;
    target.textCommentInfo = null;
    target.recyclerCommentPhoto = null;
    target.textTime = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.recyclerComment = null;
  }
}
