/*
 * Binds PracticeResultActivity's twelve view fields from source and routes clicks on four views to
 * its onViewClicked: see-errors, begin, upgrade and back. The four clickable views are also kept
 * in private fields, so unbind, which may run only once, can detach their listeners after nulling
 * the activity's fields.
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

public class PracticeResultActivity_ViewBinding implements Unbinder {
  private PracticeResultActivity target;

  private View view7f0906c5;

  private View view7f0905a0;

  private View view7f0906fa;

  private View view7f0901b8;

  /**
   * Searches the whole decor view, so the activity's layout must already be set.
   */
  public PracticeResultActivity_ViewBinding(PracticeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeResultActivity_ViewBinding(final PracticeResultActivity target, View source) {
    this.target = target;

    View view;
    // view is bound as a plain View with no class check; initView casts its layout params
    // separately.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPassingRate = Utils.findRequiredViewAsType(source, R.id.tv_passing_rate, "field 'tvPassingRate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_error, "field 'tvSeeError' and method 'onViewClicked'");
    target.tvSeeError = Utils.castView(view, R.id.tv_see_error, "field 'tvSeeError'", TextView.class);
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_upgrade, "field 'tvToUpgrade' and method 'onViewClicked'");
    target.tvToUpgrade = Utils.castView(view, R.id.tv_to_upgrade, "field 'tvToUpgrade'", TextView.class);
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field in the activity, so it is looked up only to attach its click
    // listener and is held solely in view7f0901b8.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeResultActivity target = this.target;
    // Nulling this.target right after the check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvTitle = null;
    target.tvPassingRate = null;
    target.tvTime = null;
    target.tvNowNum = null;
    target.tvErrorNum = null;
    target.tvSeeError = null;
    target.tvBegin = null;
    target.ivVip = null;
    target.tvVipTips = null;
    target.llVip = null;
    target.tvToUpgrade = null;

    // The stored references are used here because the back view has no activity field through
    // which it could be reached.
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
