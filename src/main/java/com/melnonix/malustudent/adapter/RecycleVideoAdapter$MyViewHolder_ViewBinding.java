/*
 * Connects the video holder's image field to the image_video view inside the row, and clears that
 * reference on unbind.
 */
package com.melnonix.malustudent.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RecycleVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleVideoAdapter.MyViewHolder target;

  @UiThread
  public RecycleVideoAdapter$MyViewHolder_ViewBinding(RecycleVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the row layout has no image_video view or
    // that view is not an ImageView.
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleVideoAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVideo = null;
  }
}
