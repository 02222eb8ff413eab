/*
 * Binds StepFourFragment's remotePdfRoot field to the layout view with id remote_pdf_root, failing
 * if that view is missing or is not a RelativeLayout. unbind clears the field and throws if called
 * a second time.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class StepFourFragment_ViewBinding implements Unbinder {
  private StepFourFragment target;

  public StepFourFragment_ViewBinding(StepFourFragment target, View source) {
    this.target = target;

    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StepFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remotePdfRoot = null;
  }
}
