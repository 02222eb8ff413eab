/*
 * Looks up the seven views of one invitation row by resource id, including the two rounded agree
 * and refuse buttons, and stores them in the holder's fields; unbind clears them. Each instance
 * serves one holder and may be unbound only once.
 */
package com.melnonix.malustudent.subject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class InvitationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.MyViewHolder target;

  public InvitationAdapter$MyViewHolder_ViewBinding(InvitationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textSubjects = Utils.findRequiredViewAsType(source, R.id.text_subjects, "field 'textSubjects'", TextView.class);
    target.textClassType = Utils.findRequiredViewAsType(source, R.id.text_class_type, "field 'textClassType'", TextView.class);
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    // The agree and refuse views must be RoundTextView in the layout; a plain TextView under these
    // ids fails the type check and throws.
    target.textAgree = Utils.findRequiredViewAsType(source, R.id.text_agree, "field 'textAgree'", RoundTextView.class);
    target.textRefused = Utils.findRequiredViewAsType(source, R.id.text_refused, "field 'textRefused'", RoundTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationAdapter.MyViewHolder target = this.target;
    // Nulling target first means a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSubjects = null;
    target.textClassType = null;
    target.textCoachName = null;
    target.textTime = null;
    target.textAgree = null;
    target.textRefused = null;
    target.textStatus = null;
  }
}
