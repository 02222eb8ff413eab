/*
 * Connects a TestSiteAdapter.MyViewHolder to the cover image, title, two check boxes and comment
 * text of its row. The constructor finds each view by id under source and assigns it to the
 * holder. It throws if a required view is missing or has another type. unbind nulls every field so
 * the holder no longer keeps the views, and it refuses a second call.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class TestSiteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TestSiteAdapter.MyViewHolder target;

  public TestSiteAdapter$MyViewHolder_ViewBinding(TestSiteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.textCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.text_comment_evaluation, "field 'textCommentEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSiteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails the null check above.
    this.target = null;

    target.imageVideo = null;
    target.textName = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.textCommentEvaluation = null;
  }
}
