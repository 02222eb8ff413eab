/*
 * Connects ClassAdapter.ViewHolder's six TextView fields to views in a row and later clears them.
 * The constructor looks up each field by resource id inside the given source view, and unbind
 * nulls the same six fields. Each binding can be unbound only once.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ViewHolder target;

  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not a TextView, so the row layout must contain all six ids.
    target.textClassModel = Utils.findRequiredViewAsType(source, R.id.text_class_model, "field 'textClassModel'", TextView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'textClassName'", TextView.class);
    target.textClassPrice = Utils.findRequiredViewAsType(source, R.id.text_class_price, "field 'textClassPrice'", TextView.class);
    target.textSingup = Utils.findRequiredViewAsType(source, R.id.text_singup, "field 'textSingup'", TextView.class);
    target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
    target.textCampusName = Utils.findRequiredViewAsType(source, R.id.text_campusName, "field 'textCampusName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    // The field is copied to a local and then nulled, so a second unbind call fails this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClassModel = null;
    target.textClassName = null;
    target.textClassPrice = null;
    target.textSingup = null;
    target.textIntroduction = null;
    target.textCampusName = null;
  }
}
