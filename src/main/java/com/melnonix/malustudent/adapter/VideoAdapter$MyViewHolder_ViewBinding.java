/*
 * Fills the seven view fields of a VideoAdapter.MyViewHolder from its row view, and clears them
 * again. The constructor finds each id under source and casts it to the field's type. unbind nulls
 * those same fields, and it can run only once per binding.
 */
package com.melnonix.malustudent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.common.custom.MyVideoPlayer;
import com.melnonix.malustudent.R;

public class VideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws instead of clearing twice.
   */
  private VideoAdapter.MyViewHolder target;

  public VideoAdapter$MyViewHolder_ViewBinding(VideoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails the bind if an id is missing from the inflated row or its view
    // has another type, so each id here must exist in the row layout.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.mpVideo = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'mpVideo'", MyVideoPlayer.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.tvFx = Utils.findRequiredViewAsType(source, R.id.tv_fx, "field 'tvFx'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so this binding keeps no reference to the
    // holder afterwards.
    this.target = null;

    target.textTitle = null;
    target.textInfo = null;
    target.mpVideo = null;
    target.tvZan = null;
    target.tvPl = null;
    target.tvFx = null;
    target.ivZan = null;
  }
}
