/*
 * Looks up the two views of a SystemMessageAdapter row by id, stores them in the holder's fields,
 * and later clears them again; unbind may run only once per binding.
 */
package com.melnonix.malustudent.main.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SystemMessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.MyViewHolder target;

  @UiThread
  public SystemMessageAdapter$MyViewHolder_ViewBinding(SystemMessageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the field when the id is missing from the row or the view
    // has another type.
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.recyclerMessageCha = Utils.findRequiredViewAsType(source, R.id.recycler_message_cha, "field 'recyclerMessageCha'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTime = null;
    target.recyclerMessageCha = null;
  }
}
