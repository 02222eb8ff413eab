/*
 * Binds SignatureActivity's annotated fields to views found under a root view and routes clicks on
 * the clear and save views to onViewClicked. unbind reverses this: it nulls the fields and removes
 * both click listeners, and it can run only once.
 */
package com.melnonix.malustudent.signup.process.signature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.f1reking.signatureview.SignatureView;
import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * The clear and save views are kept here so unbind can remove their listeners.
   */
  private View view2131297657;

  private View view2131297787;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.text_clear, "field 'textClear' and method 'onViewClicked'");
    target.textClear = Utils.castView(view, R.id.text_clear, "field 'textClear'", RoundTextView.class);
    view2131297657 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onViewClicked'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", RoundTextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    target.relSignature = Utils.findRequiredViewAsType(source, R.id.rel_signature, "field 'relSignature'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClear = null;
    target.textSave = null;
    target.buttonsContainer = null;
    target.signatureView = null;
    target.relSignature = null;

    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
  }
}
