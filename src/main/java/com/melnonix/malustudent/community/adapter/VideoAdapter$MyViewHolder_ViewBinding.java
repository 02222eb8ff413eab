/*
 * Binds the video field of VideoAdapter.MyViewHolder to the VideoView with id video inside an item
 * view, and sets it back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.melnonix.malustudent.community.adapter;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class VideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.MyViewHolder target;

  public VideoAdapter$MyViewHolder_ViewBinding(VideoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
