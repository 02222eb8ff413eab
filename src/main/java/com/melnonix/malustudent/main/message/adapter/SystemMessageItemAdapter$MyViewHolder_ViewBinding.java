/*
 * Looks up the title and message views of one SystemMessageItemAdapter row by id, stores them in
 * the holder's fields, and clears them on unbind, which may run only once per binding.
 */
package com.melnonix.malustudent.main.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SystemMessageItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SystemMessageItemAdapter.MyViewHolder target;

  @UiThread
  public SystemMessageItemAdapter$MyViewHolder_ViewBinding(
      SystemMessageItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field when the id is missing from the row or the view
    // has another type.
    target.textSystemTitle = Utils.findRequiredViewAsType(source, R.id.text_system_title, "field 'textSystemTitle'", TextView.class);
    target.textSystemMessage = Utils.findRequiredViewAsType(source, R.id.text_system_message, "field 'textSystemMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSystemTitle = null;
    target.textSystemMessage = null;
  }
}
