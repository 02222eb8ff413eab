/*
 * Looks up the four text views of one log row by id and stores them on the holder. unbind clears
 * them and can run only once, throwing if it is called again.
 */
package com.melnonix.malustudent.log.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RecycleLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleLogAdapter.MyViewHolder target;

  @UiThread
  public RecycleLogAdapter$MyViewHolder_ViewBinding(RecycleLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks that id or holds a view of
    // another type there.
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textDegreeCompletion = Utils.findRequiredViewAsType(source, R.id.text_degree_completion, "field 'textDegreeCompletion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleLogAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.textCoachName = null;
    target.textDate = null;
    target.textTime = null;
    target.textDegreeCompletion = null;
  }
}
