/*
 * Fills and clears the three view fields of MyBankAdapter.ViewHolder: the constructor finds each
 * id in the row's item view and casts it to the field's type, and unbind nulls them again.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBankAdapter.ViewHolder target;

  @UiThread
  public MyBankAdapter$ViewHolder_ViewBinding(MyBankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the bank logo must be a
    // CircleImageView.
    target.imageBankLogo = Utils.findRequiredViewAsType(source, R.id.image_bank_logo, "field 'imageBankLogo'", CircleImageView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textArrivalTime = Utils.findRequiredViewAsType(source, R.id.text_arrival_time, "field 'textArrivalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBankLogo = null;
    target.textBankName = null;
    target.textArrivalTime = null;
  }
}
