/*
 * Wires EnrollSignatureActivity's fields and click handler to views found under a given root, and
 * undoes that wiring in unbind(). The three clickable views are kept in fields only so unbind()
 * can later detach their listeners. target is set on construction and cleared on unbind, and that
 * is what makes a second unbind fail.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.f1reking.signatureview.SignatureView;
import com.melnonix.malustudent.R;

/**
 * Binds the signature pad; back, clear and save go to onViewClicked(View).
 */
public class EnrollSignatureActivity_ViewBinding implements Unbinder {
  private EnrollSignatureActivity target;

  private View ivBackView;

  private View tvClearView;

  private View tvSaveView;

  public EnrollSignatureActivity_ViewBinding(EnrollSignatureActivity target) {
    // With no root given, the whole window decor view is searched, so every id must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnrollSignatureActivity_ViewBinding(final EnrollSignatureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time with an error naming the quoted field if the id is
    // missing or the view has another type, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap on save does not run the save branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnrollSignatureActivity target = this.target;
    // target doubles as the bound flag: null means unbind() has already run, and calling it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.signatureView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured as the final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
