/*
 * Connects PromotionFeeActivity to its layout. The constructor looks up btn_mycoupon_yuan and
 * btn_withdraw in the source view, stores them in the activity's fields and sends withdraw clicks
 * to onViewClicked. unbind clears those fields and the listener, and it may run only once per
 * binding.
 */
package com.melnonix.malustudent.mine.mypromotion.fee;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PromotionFeeActivity_ViewBinding implements Unbinder {
  private PromotionFeeActivity target;

  /**
   * Kept so that unbind can remove the listener from the same withdraw view.
   */
  private View view7f0900b0;

  public PromotionFeeActivity_ViewBinding(PromotionFeeActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionFeeActivity_ViewBinding(final PromotionFeeActivity target, View source) {
    this.target = target;

    View view;
    target.btnMycouponYuan = Utils.findRequiredViewAsType(source, R.id.btn_mycoupon_yuan, "field 'btnMycouponYuan'", TextView.class);
    // The view is looked up once, so one reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    view7f0900b0 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap should not open the withdrawal screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionFeeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMycouponYuan = null;
    target.btnWithdraw = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
