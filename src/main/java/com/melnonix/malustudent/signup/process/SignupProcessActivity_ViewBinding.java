/*
 * Binds SignupProcessActivity's four step tabs and its fragment container by id. It connects each
 * tab's tap to onViewClicked through a debouncing listener and undoes all of this in unbind(). The
 * tab views are also kept in this binding's own fields, so unbind() can still detach their
 * listeners after it has nulled the activity's fields. unbind() works only once.
 */
package com.melnonix.malustudent.signup.process;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SignupProcessActivity_ViewBinding implements Unbinder {
  private SignupProcessActivity target;

  /**
   * Kept separately so unbind() can remove this view's click listener after
   * target.textUploadDocuments has been nulled.
   */
  private View uploadDocumentsClick;

  private View registerInfoClick;

  private View paymentItemsClick;

  private View readContractClick;

  public SignupProcessActivity_ViewBinding(SignupProcessActivity target) {
    // Searching from the window's decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  public SignupProcessActivity_ViewBinding(final SignupProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method it serves.
    view = Utils.findRequiredView(source, R.id.text_upload_documents, "field 'textUploadDocuments' and method 'onViewClicked'");
    target.textUploadDocuments = Utils.castView(view, R.id.text_upload_documents, "field 'textUploadDocuments'", TextView.class);
    uploadDocumentsClick = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register_info, "field 'textRegisterInfo' and method 'onViewClicked'");
    target.textRegisterInfo = Utils.castView(view, R.id.text_register_info, "field 'textRegisterInfo'", TextView.class);
    registerInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_payment_items, "field 'textPaymentItems' and method 'onViewClicked'");
    target.textPaymentItems = Utils.castView(view, R.id.text_payment_items, "field 'textPaymentItems'", TextView.class);
    paymentItemsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_read_contract, "field 'textReadContract' and method 'onViewClicked'");
    target.textReadContract = Utils.castView(view, R.id.text_read_contract, "field 'textReadContract'", TextView.class);
    readContractClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is only looked up; it gets no click handling.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignupProcessActivity target = this.target;
    // A second unbind() throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUploadDocuments = null;
    target.textRegisterInfo = null;
    target.textPaymentItems = null;
    target.textReadContract = null;
    target.linear = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    uploadDocumentsClick.setOnClickListener(null);
    uploadDocumentsClick = null;
    registerInfoClick.setOnClickListener(null);
    registerInfoClick = null;
    paymentItemsClick.setOnClickListener(null);
    paymentItemsClick = null;
    readContractClick.setOnClickListener(null);
    readContractClick = null;
  }
}
