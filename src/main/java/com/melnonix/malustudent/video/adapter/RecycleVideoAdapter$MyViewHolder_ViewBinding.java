/*
 * Connects the cover image view of a RecycleVideoAdapter holder to its layout, and clears it again
 * on unbind.
 */
package com.melnonix.malustudent.video.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class RecycleVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleVideoAdapter.MyViewHolder target;

  public RecycleVideoAdapter$MyViewHolder_ViewBinding(RecycleVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source has no image_video view or that view is not a RoundedImageView, so the
    // layout and the field must agree.
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    RecycleVideoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVideo = null;
  }
}
