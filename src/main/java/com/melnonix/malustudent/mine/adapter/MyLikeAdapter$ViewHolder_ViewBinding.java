/*
 * Fills the three view fields of a MyLikeAdapter.ViewHolder from its item view and clears them
 * again. The constructor looks each view up by id under source, and unbind nulls them after
 * dropping the holder.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class MyLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLikeAdapter.ViewHolder target;

  @UiThread
  public MyLikeAdapter$ViewHolder_ViewBinding(MyLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.imageMylike = Utils.findRequiredViewAsType(source, R.id.image_mylike, "field 'imageMylike'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textInfo = null;
    target.imageMylike = null;
  }
}
