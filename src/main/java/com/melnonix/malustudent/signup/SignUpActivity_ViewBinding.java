/*
 * Finds the rg_appointment RadioGroup in a view tree and stores it in the activity's
 * rgAppointment; the one-argument constructor searches the window's decor view. unbind nulls the
 * field and throws if called a second time.
 */
package com.melnonix.malustudent.signup;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.rgAppointment = Utils.findRequiredViewAsType(source, R.id.rg_appointment, "field 'rgAppointment'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAppointment = null;
  }
}
