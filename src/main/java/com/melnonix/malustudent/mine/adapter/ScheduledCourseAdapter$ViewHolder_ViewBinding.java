/*
 * Connects a ScheduledCourseAdapter row holder to its inflated row view. The constructor looks up
 * five views by resource id, casts each one to its field's type and stores it on the holder;
 * unbind releases them again. Every lookup is required, so a row layout that lacks any of these
 * ids fails as soon as the holder is built, rather than leaving a null field to fail later.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ScheduledCourseAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * The holder being filled. unbind sets it to null so that a second call can be detected.
   */
  private ScheduledCourseAdapter.ViewHolder target;

  @UiThread
  public ScheduledCourseAdapter$ViewHolder_ViewBinding(ScheduledCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageSelected = Utils.findRequiredViewAsType(source, R.id.image_selected, "field 'imageSelected'", ImageView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.roundTextView = Utils.findRequiredViewAsType(source, R.id.round_text_view, "field 'roundTextView'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduledCourseAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSelected = null;
    target.textTime = null;
    target.textType = null;
    target.roundTextView = null;
    target.relativeLayout = null;
  }
}
