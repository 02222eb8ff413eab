/*
 * Links VIPSetMealActivty's annotated fields to views found by id under a root view, and routes
 * clicks on text_buy through a debouncing listener to onViewClicked. Every lookup is required, so
 * a missing id or a wrong view type fails while the binding is built. unbind reverses this work by
 * nulling the fields and the listener, and it may run only once.
 */
package com.melnonix.malustudent.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class VIPSetMealActivty_ViewBinding implements Unbinder {
  private VIPSetMealActivty target;

  private View textBuyView;

  public VIPSetMealActivty_ViewBinding(VIPSetMealActivty target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VIPSetMealActivty_ViewBinding(final VIPSetMealActivty target, View source) {
    this.target = target;

    View view;
    target.imageSetmealInfo = Utils.findRequiredViewAsType(source, R.id.image_setmeal_info, "field 'imageSetmealInfo'", ImageView.class);
    target.textSetmealTitle = Utils.findRequiredViewAsType(source, R.id.text_setmeal_title, "field 'textSetmealTitle'", TextView.class);
    target.textCurrentPrice = Utils.findRequiredViewAsType(source, R.id.text_current_price, "field 'textCurrentPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_buy, "field 'textBuy' and method 'onViewClicked'");
    target.textBuy = Utils.castView(view, R.id.text_buy, "field 'textBuy'", RoundTextView.class);
    // The view is kept so that unbind can remove its click listener later.
    textBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    VIPSetMealActivty target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSetmealInfo = null;
    target.textSetmealTitle = null;
    target.textCurrentPrice = null;
    target.textBuy = null;
    target.imageReturn = null;

    textBuyView.setOnClickListener(null);
    textBuyView = null;
  }
}
