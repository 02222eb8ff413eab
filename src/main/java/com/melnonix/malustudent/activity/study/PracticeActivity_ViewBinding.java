/*
 * Wires PracticeActivity's views to its fields and click handling. The constructor looks up each
 * required view under source, casts it and stores it in the activity field. For six of those views
 * it also keeps a private reference and installs a debounced listener that forwards to
 * target.onViewClicked. unbind may run only once, after construction: it nulls every activity
 * field set here, then detaches and drops those six listeners.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view; each clickable view
   * below has one such field.
   */
  private View view7f0901b8;

  private View view7f090591;

  private View view7f0906ae;

  private View view7f090257;

  private View view7f090493;

  private View view7f0906b6;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's inflated layout; call it only once the content view is set, or the required lookups
   * fail.
   */
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is missing, and
   * castView throws when the view has another class, so a layout change shows up here at bind time
   * rather than as a later null.
   */
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901b8 = view;
    // DebouncingOnClickListener ignores further clicks on any of these views until its posted
    // re-enable runs, so a rapid double tap calls onViewClicked once; all six listeners share that
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recite, "field 'tvRecite' and method 'onViewClicked'");
    target.tvRecite = Utils.castView(view, R.id.tv_recite, "field 'tvRecite'", TextView.class);
    view7f0906ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvCuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tvCuo'", TextView.class);
    target.tvDui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tvDui'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_num, "field 'rlSelNum' and method 'onViewClicked'");
    // rl_sel_num is cast to LinearLayout, and castView throws if the layout declares any other
    // view class, so the field type and the XML must change together.
    target.rlSelNum = Utils.castView(view, R.id.rl_sel_num, "field 'rlSelNum'", LinearLayout.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    // viewBottom and viewTop are taken as plain View, so no class check is made for them.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llPractice = Utils.findRequiredViewAsType(source, R.id.ll_practice, "field 'llPractice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled right after the check, so a second
    // call throws instead of running again.
    PracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTest = null;
    target.ivBack = null;
    target.tvAnswer = null;
    target.tvRecite = null;
    target.ivCollect = null;
    target.tvNowNum = null;
    target.tvTotalNum = null;
    target.tvCuo = null;
    target.tvDui = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ivNum = null;
    target.rlSelNum = null;
    target.ivCuo = null;
    target.ivDui = null;
    target.viewBottom = null;
    target.rlBottom = null;
    target.viewTop = null;
    target.llPractice = null;
    target.tvRight = null;
    target.llChange = null;
    target.rlTitle = null;

    // Listeners are cleared after the activity fields are nulled; these private references are the
    // only path left to the clickable views, which is why the constructor stored them.
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
  }
}
