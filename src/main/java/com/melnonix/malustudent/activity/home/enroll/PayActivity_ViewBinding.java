/*
 * Binds four PayActivity view fields by id and sets a debouncing click listener on four views,
 * each forwarding to onViewClicked(View). The clickable views are held only so unbind() can clear
 * their listeners. unbind() also nulls the activity's bound fields, and after that the activity
 * must not touch them.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the pay page; back, the two channels and pay go to onViewClicked(View).
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View ivBackView;

  private View llWechatView;

  private View llAlipayView;

  private View tvPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with the quoted field name if the id is absent or
    // the view has another type, so no field is left silently null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ivWechat and ivAlipay are the selection marks that onViewClicked swaps between selected and
    // unselected.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    // Debouncing matters most on pay: a second tap that comes right after the first is dropped, so
    // pay() does not start two server requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.ivWechat = null;
    target.ivAlipay = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
