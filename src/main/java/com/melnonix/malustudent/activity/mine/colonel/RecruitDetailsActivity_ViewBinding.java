/*
 * Connects RecruitDetailsActivity's annotated fields and click handler to views under a root: text
 * views, the list and the refresh layout are stored in the activity, and the two date labels and
 * the back button get listeners that forward to onViewClicked. The click targets are kept so
 * unbind can detach them; a second unbind throws.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
  private RecruitDetailsActivity target;

  private View tvStaTimeClickView;

  private View tvEndTimeClickView;

  private View ivBackClickView;

  @UiThread
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target) {
    // Uses the activity window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailsActivity_ViewBinding(final RecruitDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZsNum = Utils.findRequiredViewAsType(source, R.id.tv_zs_num, "field 'tvZsNum'", TextView.class);
    target.tvSyNum = Utils.findRequiredViewAsType(source, R.id.tv_sy_num, "field 'tvSyNum'", TextView.class);
    // Each date label is looked up once, cast to TextView for the field and kept as a click
    // target, since the activity both writes its text and handles its taps.
    view = Utils.findRequiredView(source, R.id.tv_sta_time, "field 'tvStaTime' and method 'onViewClicked'");
    target.tvStaTime = Utils.castView(view, R.id.tv_sta_time, "field 'tvStaTime'", TextView.class);
    tvStaTimeClickView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap is less likely to open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups fail at bind time, naming the field, if the layout lacks the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailsActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvZsNum = null;
    target.tvSyNum = null;
    target.tvStaTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching listeners drops their hold on the activity through target.
    tvStaTimeClickView.setOnClickListener(null);
    tvStaTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
