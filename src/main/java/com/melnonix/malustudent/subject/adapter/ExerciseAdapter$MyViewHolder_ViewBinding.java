/*
 * Looks up the four views of one exercise list row by resource id and stores them in the holder's
 * fields, then clears those fields on unbind. Each instance serves one holder, and unbind may run
 * only once because it nulls the stored target.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExerciseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExerciseAdapter.MyViewHolder target;

  public ExerciseAdapter$MyViewHolder_ViewBinding(ExerciseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, with the quoted field name
    // in the message, so a layout lacking any of these four ids fails when the row is created.
    target.textExercisesInfo = Utils.findRequiredViewAsType(source, R.id.text_exercises_info, "field 'textExercisesInfo'", TextView.class);
    target.textPractice = Utils.findRequiredViewAsType(source, R.id.text_practice, "field 'textPractice'", TextView.class);
    target.textExercisesNumber = Utils.findRequiredViewAsType(source, R.id.text_exercises_number, "field 'textExercisesNumber'", TextView.class);
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExerciseAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExercisesInfo = null;
    target.textPractice = null;
    target.textExercisesNumber = null;
    target.imageReturn = null;
  }
}
