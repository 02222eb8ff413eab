/*
 * Connects OrderPracticeActivity's annotated fields to the views in its layout and routes four
 * clickable views to its onViewClicked. The constructor looks each view up by id under a root
 * view, stores it in the activity, and keeps the clickable ones in its own fields. unbind later
 * nulls the activity's fields and removes those listeners, and it may run only once per binding.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class OrderPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private OrderPracticeActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131297696;

  private View view2131298042;

  private View view2131296696;

  private View view2131297972;

  public OrderPracticeActivity_ViewBinding(OrderPracticeActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPracticeActivity_ViewBinding(final OrderPracticeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where there is one, for the error
    // raised if the id is missing from the layout.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_upgrade, "field 'tvToUpgrade' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener; castView checks the type before the
    // view is stored.
    target.tvToUpgrade = Utils.castView(view, R.id.tv_to_upgrade, "field 'tvToUpgrade'", TextView.class);
    view2131298042 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoMake = Utils.findRequiredViewAsType(source, R.id.tv_no_make, "field 'tvNoMake'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    // The back arrow has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPracticeActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvTitle = null;
    target.tvTotalNum = null;
    target.tvToUpgrade = null;
    target.tvNoMake = null;
    target.tvError = null;
    target.tvAccuracy = null;
    target.tvBegin = null;
    target.tvRestart = null;
    target.llRoot = null;
    target.tvSubject = null;
    target.ivVip = null;
    target.tvVipTips = null;
    target.llVip = null;

    // Listeners are removed so the views no longer refer to the activity through their click
    // callbacks.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
