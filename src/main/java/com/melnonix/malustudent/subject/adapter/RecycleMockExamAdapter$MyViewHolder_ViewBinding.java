/*
 * Fills the five view fields of RecycleMockExamAdapter.MyViewHolder from an inflated item view,
 * and clears them again in unbind. Every lookup is required and type-checked, so a missing ID or a
 * wrong view class throws during construction. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RecycleMockExamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleMockExamAdapter.MyViewHolder target;

  @UiThread
  public RecycleMockExamAdapter$MyViewHolder_ViewBinding(RecycleMockExamAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    // Both counters must be CheckBox views, since the adapter sets their text and the like box's
    // checked state.
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.textCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.text_comment_evaluation, "field 'textCommentEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleMockExamAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the item views; the holder's click handler
    // keeps running but must not touch them afterwards.
    target.imageVideo = null;
    target.textName = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.textCommentEvaluation = null;
  }
}
