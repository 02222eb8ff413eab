/*
 * Binds the six row views of a RecycleBasicAdapter.MyViewHolder by looking each one up by id in
 * the row's View and casting it to its type, and sets them back to null on unbind.
 */
package com.melnonix.malustudent.subject.two.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RecycleBasicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleBasicAdapter.MyViewHolder target;

  public RecycleBasicAdapter$MyViewHolder_ViewBinding(RecycleBasicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the inflated layout or the view is of
    // another type; the quoted field name is used only in that error message.
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textBasicName = Utils.findRequiredViewAsType(source, R.id.text_basic_name, "field 'textBasicName'", TextView.class);
    target.textBasicInfo = Utils.findRequiredViewAsType(source, R.id.text_basic_info, "field 'textBasicInfo'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.textCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.text_comment_evaluation, "field 'textCommentEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleBasicAdapter.MyViewHolder target = this.target;
    // Unbinding works only once, because target is set to null first; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVideo = null;
    target.textBasicName = null;
    target.textBasicInfo = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.textCommentEvaluation = null;
  }
}
