/*
 * Looks up the two views of a ForwardAdapter row by id, assigns them to its holder's fields, and
 * clears them again on unbind.
 */
package com.melnonix.malustudent.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForwardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ForwardAdapter.MyViewHolder target;

  public ForwardAdapter$MyViewHolder_ViewBinding(ForwardAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted field name appears in that error.
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    ForwardAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImage = null;
    target.textName = null;
  }
}
