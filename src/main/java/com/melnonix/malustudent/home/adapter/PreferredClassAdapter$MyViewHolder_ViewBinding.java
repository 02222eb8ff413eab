/*
 * Binds the single text_name view of a PreferredClassAdapter row to its holder and nulls it again
 * on unbind.
 */
package com.melnonix.malustudent.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PreferredClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PreferredClassAdapter.MyViewHolder target;

  public PreferredClassAdapter$MyViewHolder_ViewBinding(PreferredClassAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferredClassAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws, since the first call cleared target; the view is therefore released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}
