/*
 * Looks up the views of the order details layout under a root view, stores them in the target
 * activity's fields, and routes clicks on four of them (right icon, phone icon, confirm text and
 * back icon) to the activity's single onClick method. The object keeps the target and the four
 * clicked views, so that unbind can later null every bound field and detach each listener. Unbind
 * may run only once per binding.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.CircleImageView;
import com.melnonix.malustudent.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these four holds a view that got a click listener. They are kept only so unbind can
   * remove those listeners after the target's fields are cleared.
   */
  private View ivRightClickView;
  private View ivPhoneClickView;
  private View tvQuedingClickView;
  private View ivBackClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be present in
   * the activity's content; call this only after the layout has been set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has the wrong type. A layout change therefore fails here rather than showing up later
    // as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once as a plain View and then cast, because the same view serves both
    // the field and the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // target.onClick, where the view's id tells the handler which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvPlPlcx = Utils.findRequiredViewAsType(source, R.id.tv_pl_plcx, "field 'tvPlPlcx'", TextView.class);
    target.tvPlPllx = Utils.findRequiredViewAsType(source, R.id.tv_pl_pllx, "field 'tvPlPllx'", TextView.class);
    target.tvPlPldd = Utils.findRequiredViewAsType(source, R.id.tv_pl_pldd, "field 'tvPlPldd'", TextView.class);
    target.tvPlCltg = Utils.findRequiredViewAsType(source, R.id.tv_pl_cltg, "field 'tvPlCltg'", TextView.class);
    target.tvPlPlsj = Utils.findRequiredViewAsType(source, R.id.tv_pl_plsj, "field 'tvPlPlsj'", TextView.class);
    target.tvPlPlje = Utils.findRequiredViewAsType(source, R.id.tv_pl_plje, "field 'tvPlPlje'", TextView.class);
    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    target.tvKqPxkm = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxkm, "field 'tvKqPxkm'", TextView.class);
    target.tvKqPxsj = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxsj, "field 'tvKqPxsj'", TextView.class);
    target.tvKqPxjl = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxjl, "field 'tvKqPxjl'", TextView.class);
    target.tvKqPxdd = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxdd, "field 'tvKqPxdd'", TextView.class);
    target.tvKqPxje = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxje, "field 'tvKqPxje'", TextView.class);
    target.llKq = Utils.findRequiredViewAsType(source, R.id.ll_kq, "field 'llKq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The back icon is bound only for its click and has no field on the activity, so unbind has
    // only its listener to remove.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the local copy used for the remaining steps, so this binding no longer
    // references the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to views from the bound layout.
    target.tvTitle = null;
    target.ivRight = null;
    target.viewLine = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.ivStatus = null;
    target.civHeader = null;
    target.tvCoachName = null;
    target.ivPhone = null;
    target.llCoach = null;
    target.tvPlPlcx = null;
    target.tvPlPllx = null;
    target.tvPlPldd = null;
    target.tvPlCltg = null;
    target.tvPlPlsj = null;
    target.tvPlPlje = null;
    target.llPl = null;
    target.tvKqPxkm = null;
    target.tvKqPxsj = null;
    target.tvKqPxjl = null;
    target.tvKqPxdd = null;
    target.tvKqPxje = null;
    target.llKq = null;
    target.tvQueding = null;
    target.tvBottomHint = null;
    target.llContent = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
    tvQuedingClickView.setOnClickListener(null);
    tvQuedingClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
