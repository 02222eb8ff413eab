/*
 * Connects the six TextView fields of a ClassAdapter.ViewHolder to the views with matching ids in
 * an item layout, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class through the holder's class name.
 */
package com.melnonix.malustudent.signup.shoolui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType fails at bind time if an id is missing from the layout or is not a
   * TextView, so class_model_item must contain all six.
   */
  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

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
    // unbind works only once. The first call clears target, and any later call throws.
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
