/*
 * Looks up the poster image, class name, price and school views of a PreferredFragmentAdapter row
 * by id, assigns them to the holder, and nulls all four on unbind.
 */
package com.melnonix.malustudent.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PreferredFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PreferredFragmentAdapter.MyViewHolder target;

  public PreferredFragmentAdapter$MyViewHolder_ViewBinding(
      PreferredFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, naming
    // the field in the error message.
    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", ImageView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_className, "field 'textClassName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferredFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above and throw
    // IllegalStateException.
    this.target = null;

    target.imageClass = null;
    target.textClassName = null;
    target.textPrice = null;
    target.textSchool = null;
  }
}
