/*
 * Connects WithdrawalActivity's @BindView fields to views found by id under a root view, and
 * routes clicks on the withdraw button, the withdraw-all text and the bank row to the activity's
 * single onViewClicked(View). Every lookup is required, so a missing id or a mismatched type fails
 * while the binding is built. The three clickable views are stored in fields so that unbind can
 * remove their listeners; unbind also nulls every bound field and can run only once.
 */
package com.melnonix.malustudent.mine.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * These three fields are kept only so that unbind can detach each view's click listener.
   */
  private View btnWithdrawView;

  private View textAllWithdrawalsView;

  private View relChooseBankView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.imageBank = Utils.findRequiredViewAsType(source, R.id.image_bank, "field 'imageBank'", ImageView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textWithin2Hours = Utils.findRequiredViewAsType(source, R.id.text_within_2_hours, "field 'textWithin2Hours'", TextView.class);
    target.textAccountBankCard = Utils.findRequiredViewAsType(source, R.id.text_account_bank_card, "field 'textAccountBankCard'", TextView.class);
    // Views that are both a field and a click source are found with findRequiredView and then
    // cast, because the uncast view is needed to attach the listener and to store it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    // The listener passes the clicked view p0 on, so the activity can tell the three click sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_amount, "field 'textWithdrawalAmount'", TextView.class);
    target.textYuan = Utils.findRequiredViewAsType(source, R.id.text_yuan, "field 'textYuan'", TextView.class);
    target.textChangeOver = Utils.findRequiredViewAsType(source, R.id.text_change_over, "field 'textChangeOver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_all_withdrawals, "field 'textAllWithdrawals' and method 'onViewClicked'");
    target.textAllWithdrawals = Utils.castView(view, R.id.text_all_withdrawals, "field 'textAllWithdrawals'", TextView.class);
    textAllWithdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWithdrawal = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal, "field 'editWithdrawal'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.rel_choose_bank, "field 'relChooseBank' and method 'onViewClicked'");
    target.relChooseBank = Utils.castView(view, R.id.rel_choose_bank, "field 'relChooseBank'", RelativeLayout.class);
    relChooseBankView = view;
    // Same wiring as the other two clickable views; all three listeners call the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A null target marks the binding as cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBank = null;
    target.textBankName = null;
    target.textWithin2Hours = null;
    target.textAccountBankCard = null;
    target.btnWithdraw = null;
    target.textWithdrawalAmount = null;
    target.textYuan = null;
    target.textChangeOver = null;
    target.textAllWithdrawals = null;
    target.editWithdrawal = null;
    target.relChooseBank = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    textAllWithdrawalsView.setOnClickListener(null);
    textAllWithdrawalsView = null;
    relChooseBankView.setOnClickListener(null);
    relChooseBankView = null;
  }
}
