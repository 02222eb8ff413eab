/*
 * Connects a SelectCoachAdapter row holder to its row view. The constructor finds the coach name
 * text, the subject text, the rounded avatar and the selection icon by resource id and stores them
 * on the holder; unbind clears them again. Each lookup is required, so a layout missing one of
 * these ids fails when the holder is built.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class SelectCoachAdapter$ViewHolder_ViewBinding implements Unbinder {

  private SelectCoachAdapter.ViewHolder target;

  @UiThread
  public SelectCoachAdapter$ViewHolder_ViewBinding(SelectCoachAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.imageCoach = Utils.findRequiredViewAsType(source, R.id.imageCoach, "field 'imageCoach'", RoundedImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCoachAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCoachName = null;
    target.textSubject = null;
    target.imageCoach = null;
    target.imageView = null;
  }
}
