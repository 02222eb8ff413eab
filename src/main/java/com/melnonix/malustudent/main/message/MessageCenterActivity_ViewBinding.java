/*
 * Binds the message center's system message row to its field and clears it again on unbind. The
 * one-argument constructor looks the view up in the activity window's decor view, and
 * findRequiredViewAsType throws if the id is missing or the view is another type.
 */
package com.melnonix.malustudent.main.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.llSystemMessage = Utils.findRequiredViewAsType(source, R.id.ll_system_message, "field 'llSystemMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSystemMessage = null;
  }
}
