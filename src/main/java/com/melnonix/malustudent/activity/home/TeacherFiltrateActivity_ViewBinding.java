/*
 * Looks up TeacherFiltrateActivity's title and two recycler views by id and assigns them to its
 * fields. Clicks on the back, reset and submit views are routed to the one onViewClicked handler,
 * which gets the clicked view and switches on its id. Using the window's decor view as the root
 * requires the content layout to be set first. unbind nulls the fields, detaches the three
 * listeners and rejects a second call.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class TeacherFiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the bindings as already cleared.
   */
  private TeacherFiltrateActivity target;

  /**
   * Each of the three clickable views is kept so that unbind can remove its listener.
   */
  private View ivBackView;

  private View tvResetView;

  private View tvSubmitView;

  public TeacherFiltrateActivity_ViewBinding(TeacherFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherFiltrateActivity_ViewBinding(final TeacherFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here at bind time, not later when the field is used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCardType = Utils.findRequiredViewAsType(source, R.id.rv_card_type, "field 'rvCardType'", RecyclerView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherFiltrateActivity target = this.target;
    // Throws if unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvCardType = null;
    target.rvActivity = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
