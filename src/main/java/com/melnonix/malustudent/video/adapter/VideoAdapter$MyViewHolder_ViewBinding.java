/*
 * Connects the title, description and player views of a VideoAdapter holder to the item layout,
 * and clears them on unbind.
 */
package com.melnonix.malustudent.video.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.widget.MyVideoPlayer;

public class VideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.MyViewHolder target;

  public VideoAdapter$MyViewHolder_ViewBinding(VideoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    // Each lookup throws when its view is missing or of another type, so text_title, text_info and
    // mp_video must all be in the item layout.
    target.mpVideo = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'mpVideo'", MyVideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textInfo = null;
    target.mpVideo = null;
  }
}
