/*
 * Looks up the three text views of an order-contents row in the inflated row view and stores them
 * in the holder's fields, then clears those fields again on unbind. Each lookup requires the id to
 * be present and of type TextView, and unbind may run only once.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyOrderContentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderContentsAdapter.ViewHolder target;

  @UiThread
  public MyOrderContentsAdapter$ViewHolder_ViewBinding(MyOrderContentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textFee = Utils.findRequiredViewAsType(source, R.id.text_fee, "field 'textFee'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderContentsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFee = null;
    target.textName = null;
    target.textInfo = null;
  }
}
