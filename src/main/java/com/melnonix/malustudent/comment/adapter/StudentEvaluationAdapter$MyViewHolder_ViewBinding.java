/*
 * Fills the five view fields of one evaluation row holder by resource id and clears them again on
 * unbind. The constructor looks each id up inside the given source view and casts it to the
 * field's type, and ButterKnife fails at once, naming the quoted field, if a view is missing or
 * has another type. unbind nulls the same five fields and the stored target, so the holder no
 * longer refers to the row's views.
 */
package com.melnonix.malustudent.comment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentEvaluationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value marks the bindings as
   * already cleared.
   */
  private StudentEvaluationAdapter.MyViewHolder target;

  @UiThread
  public StudentEvaluationAdapter$MyViewHolder_ViewBinding(StudentEvaluationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, so every id must exist in the inflated row layout.
    target.imageEvaluationAvatar = Utils.findRequiredViewAsType(source, R.id.image_evaluation_avatar, "field 'imageEvaluationAvatar'", CircleImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textEvaluationInfo = Utils.findRequiredViewAsType(source, R.id.text_evaluation_info, "field 'textEvaluationInfo'", TextView.class);
    target.textEvaluationTime = Utils.findRequiredViewAsType(source, R.id.text_evaluation_time, "field 'textEvaluationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEvaluationAdapter.MyViewHolder target = this.target;
    // unbind works once per binding; a second call finds the target already null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageEvaluationAvatar = null;
    target.textUsername = null;
    target.ratingbar = null;
    target.textEvaluationInfo = null;
    target.textEvaluationTime = null;
  }
}
