/*
 * Wires a SpecialAdapter.MyViewHolder to the four views in its row layout and later clears them.
 * The constructor finds each view by id under source and stores it on the holder. A view that is
 * missing or of the wrong type makes the lookup throw. unbind drops those references and can
 * succeed only once.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecialAdapter.MyViewHolder target;

  public SpecialAdapter$MyViewHolder_ViewBinding(SpecialAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textExercisesInfo = Utils.findRequiredViewAsType(source, R.id.text_exercises_info, "field 'textExercisesInfo'", TextView.class);
    target.textPractice = Utils.findRequiredViewAsType(source, R.id.text_practice, "field 'textPractice'", TextView.class);
    target.textExercisesNumber = Utils.findRequiredViewAsType(source, R.id.text_exercises_number, "field 'textExercisesNumber'", TextView.class);
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExercisesInfo = null;
    target.textPractice = null;
    target.textExercisesNumber = null;
    target.imageReturn = null;
  }
}
