/*
 * Connects BankTypeActivity's annotated fields and click handler to its views. The constructor
 * looks up each required view in the source, which is the window's decor view by default, casts it
 * and stores it on the activity. It then routes row clicks to onViewClicked through debouncing
 * listeners. unbind undoes all of this and can run only once.
 */
package com.melnonix.malustudent.mine.bank.type;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class BankTypeActivity_ViewBinding implements Unbinder {
  private BankTypeActivity target;

  /**
   * The row views are kept here so that unbind can remove their click listeners after the
   * activity's fields have been cleared.
   */
  private View relSavingsCardView;
  private View relCreditCardView;

  public BankTypeActivity_ViewBinding(BankTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankTypeActivity_ViewBinding(final BankTypeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view is the wrong type, naming
    // the field in the message. A layout change therefore fails at bind time, not at first use.
    target.imageSavingsCard = Utils.findRequiredViewAsType(source, R.id.image_savings_card, "field 'imageSavingsCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_savings_card, "field 'relSavingsCard' and method 'onViewClicked'");
    target.relSavingsCard = Utils.castView(view, R.id.rel_savings_card, "field 'relSavingsCard'", RelativeLayout.class);
    relSavingsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageCreditCard = Utils.findRequiredViewAsType(source, R.id.image_credit_card, "field 'imageCreditCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_credit_card, "field 'relCreditCard' and method 'onViewClicked'");
    target.relCreditCard = Utils.castView(view, R.id.rel_credit_card, "field 'relCreditCard'", RelativeLayout.class);
    relCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankTypeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSavingsCard = null;
    target.relSavingsCard = null;
    target.imageCreditCard = null;
    target.relCreditCard = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    relSavingsCardView.setOnClickListener(null);
    relSavingsCardView = null;
    relCreditCardView.setOnClickListener(null);
    relCreditCardView = null;
  }
}
