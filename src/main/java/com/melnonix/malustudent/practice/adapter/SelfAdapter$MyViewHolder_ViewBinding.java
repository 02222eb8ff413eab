/*
 * Looks up the checkbox and the name, price, address and distance texts of a reservation row by id
 * and stores them into the holder's fields, clearing them on unbind. The holder's ButterKnife.bind
 * call creates it, and unbind may run only once.
 */
package com.melnonix.malustudent.practice.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SelfAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelfAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the layout lacks the id or holds another
   * view type there.
   */
  public SelfAdapter$MyViewHolder_ViewBinding(SelfAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.chbSelect = Utils.findRequiredViewAsType(source, R.id.chb_select, "field 'chbSelect'", CheckBox.class);
    // The textName field is filled from the view with id text_name_self.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name_self, "field 'textName'", TextView.class);
    target.textChineseYuanSelf = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan_self, "field 'textChineseYuanSelf'", TextView.class);
    target.textAddressInfoSelf = Utils.findRequiredViewAsType(source, R.id.text_address_info_self, "field 'textAddressInfoSelf'", TextView.class);
    target.textAddressDistance = Utils.findRequiredViewAsType(source, R.id.text_address_distance, "field 'textAddressDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfAdapter.MyViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbSelect = null;
    target.textName = null;
    target.textChineseYuanSelf = null;
    target.textAddressInfoSelf = null;
    target.textAddressDistance = null;
  }
}
