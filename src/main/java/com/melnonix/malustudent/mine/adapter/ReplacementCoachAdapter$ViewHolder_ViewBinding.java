/*
 * Finds the row's checkbox by id, requires it to be a CheckBox and stores it in the holder; unbind
 * clears it and throws if called a second time.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ReplacementCoachAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplacementCoachAdapter.ViewHolder target;

  @UiThread
  public ReplacementCoachAdapter$ViewHolder_ViewBinding(ReplacementCoachAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chbTeaching = Utils.findRequiredViewAsType(source, R.id.chb_teaching, "field 'chbTeaching'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReplacementCoachAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.chbTeaching = null;
  }
}
