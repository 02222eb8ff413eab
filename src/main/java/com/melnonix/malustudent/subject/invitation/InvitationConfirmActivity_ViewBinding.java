/*
 * Binds the activity's two views by id and clears them on unbind. The one-argument constructor
 * uses the window's decor view as the root. findRequiredViewAsType fails when a view is missing or
 * has the wrong type.
 */
package com.melnonix.malustudent.subject.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class InvitationConfirmActivity_ViewBinding implements Unbinder {
  private InvitationConfirmActivity target;

  public InvitationConfirmActivity_ViewBinding(InvitationConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationConfirmActivity_ViewBinding(InvitationConfirmActivity target, View source) {
    this.target = target;

    target.recyclerInvitation = Utils.findRequiredViewAsType(source, R.id.recycler_invitation, "field 'recyclerInvitation'", RecyclerView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationConfirmActivity target = this.target;
    // unbind may run only once: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInvitation = null;
    target.textNo = null;
  }
}
