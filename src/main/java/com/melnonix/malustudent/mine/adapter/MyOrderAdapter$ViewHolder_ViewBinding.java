/*
 * Fills the view fields of a MyOrderAdapter.ViewHolder from its item view and clears them again.
 * The constructor finds each of the eleven views by id under source, including the nested
 * order-contents RecyclerView and the RoundTextView confirm button, and stores it in the matching
 * holder field. unbind drops the holder reference first and then nulls the same fields, so the
 * holder no longer keeps its views.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the view to the class given, and the quoted field name appears in the
    // error if the id is missing from source, so renaming a field or an id in the layout must be
    // matched here.
    target.recyclerOrderContents = Utils.findRequiredViewAsType(source, R.id.recycler_order_contents, "field 'recyclerOrderContents'", RecyclerView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.textFeeTotal = Utils.findRequiredViewAsType(source, R.id.text_fee_total, "field 'textFeeTotal'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textTransactionNumber = Utils.findRequiredViewAsType(source, R.id.text_transaction_number, "field 'textTransactionNumber'", TextView.class);
    target.textCreationTime = Utils.findRequiredViewAsType(source, R.id.text_creation_time, "field 'textCreationTime'", TextView.class);
    target.textPaymentTime = Utils.findRequiredViewAsType(source, R.id.text_payment_time, "field 'textPaymentTime'", TextView.class);
    target.textConfirmationTime = Utils.findRequiredViewAsType(source, R.id.text_confirmation_time, "field 'textConfirmationTime'", TextView.class);
    target.textMakeCall = Utils.findRequiredViewAsType(source, R.id.text_make_call, "field 'textMakeCall'", TextView.class);
    target.textDetermine = Utils.findRequiredViewAsType(source, R.id.text_determine, "field 'textDetermine'", RoundTextView.class);
    target.textCompleted = Utils.findRequiredViewAsType(source, R.id.text_completed, "field 'textCompleted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrderContents = null;
    target.textTotal = null;
    target.textFeeTotal = null;
    target.textOrderNumber = null;
    target.textTransactionNumber = null;
    target.textCreationTime = null;
    target.textPaymentTime = null;
    target.textConfirmationTime = null;
    target.textMakeCall = null;
    target.textDetermine = null;
    target.textCompleted = null;
  }
}
