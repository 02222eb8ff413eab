/*
 * Binds SendOrderActivity's spacer view, title and two price labels, and routes back and the two
 * order-type buttons to its onClick. Lookups fail at bind time if an id is missing. unbind clears
 * fields and listeners once and throws on a second call.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SendOrderActivity_ViewBinding implements Unbinder {
  private SendOrderActivity target;

  /**
   * These click views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvKqqhView;
  private View tvPlqhView;

  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    // view is bound as a plain View with no type cast, so initView's LayoutParams cast depends
    // only on the view's parent.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQhPrice = Utils.findRequiredViewAsType(source, R.id.tv_qh_price, "field 'tvQhPrice'", TextView.class);
    target.tvPlPrice = Utils.findRequiredViewAsType(source, R.id.tv_pl_price, "field 'tvPlPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kqqh, "method 'onClick'");
    tvKqqhView = view;
    // Debouncing applies to the order-type buttons as well, so a quick double tap opens the next
    // step once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plqh, "method 'onClick'");
    tvPlqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendOrderActivity target = this.target;
    // Guards against a repeated unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvTitle = null;
    target.tvQhPrice = null;
    target.tvPlPrice = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvKqqhView.setOnClickListener(null);
    tvKqqhView = null;
    tvPlqhView.setOnClickListener(null);
    tvPlqhView = null;
  }
}
