/*
 * Looks up the five views of a VideoCommentAdapter.MyViewHolder inside the row view and assigns
 * them to the holder, then releases them on unbind. Each lookup fails at once if the id is missing
 * or the view has another type. The target field doubles as a once-only guard: unbind clears it
 * first, and a repeat call throws IllegalStateException.
 */
package com.melnonix.malustudent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.common.custom.CircleImageView;
import com.melnonix.malustudent.R;

public class VideoCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoCommentAdapter.MyViewHolder target;

  public VideoCommentAdapter$MyViewHolder_ViewBinding(VideoCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // imageAvatar must be a CircleImageView in the row layout, or this cast check fails.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCommentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so a second unbind hits the null check above.
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textInfo = null;
    target.tvLike = null;
  }
}
