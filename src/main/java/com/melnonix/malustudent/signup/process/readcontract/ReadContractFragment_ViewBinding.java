/*
 * Binds the fragment's four views. The constructor looks up each required view by id in source and
 * assigns it to the matching fragment field, failing when a view is missing or has the wrong type.
 * unbind clears the same fields and drops the target.
 */
package com.melnonix.malustudent.signup.process.readcontract;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ReadContractFragment_ViewBinding implements Unbinder {
  private ReadContractFragment target;

  public ReadContractFragment_ViewBinding(ReadContractFragment target, View source) {
    this.target = target;

    target.chbReadContractAgree = Utils.findRequiredViewAsType(source, R.id.chb_read_contract_agree, "field 'chbReadContractAgree'", CheckBox.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadContractFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbReadContractAgree = null;
    target.pbBar = null;
    target.remotePdfRoot = null;
    target.tvPage = null;
  }
}
