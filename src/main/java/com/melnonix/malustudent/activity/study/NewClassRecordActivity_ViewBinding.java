/*
 * Connects NewClassRecordActivity to its layout. The constructor finds the chart, the text labels,
 * the pager and the placeholder image in source by id and stores them in the activity's fields.
 * Four clickable views, the three tab labels and the back button, get debouncing listeners that
 * all call onClick, which tells them apart by view id. unbind clears those fields, removes the
 * listeners, and may run only once.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.melnonix.malustudent.R;

public class NewClassRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and unbind sets it to null to mark the bindings as released.
   */
  private NewClassRecordActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners from the same view
   * objects.
   */
  private View tvJhkcView;
  private View tvBkkcView;
  private View tvYckcView;
  private View ivBackView;

  public NewClassRecordActivity_ViewBinding(NewClassRecordActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public NewClassRecordActivity_ViewBinding(final NewClassRecordActivity target, View source) {
    this.target = target;

    View view;
    target.aaChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'aaChartView'", AAChartView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYsks = Utils.findRequiredViewAsType(source, R.id.tv_ysks, "field 'tvYsks'", TextView.class);
    target.tvJhks = Utils.findRequiredViewAsType(source, R.id.tv_jhks, "field 'tvJhks'", TextView.class);
    target.tvBkks = Utils.findRequiredViewAsType(source, R.id.tv_bkks, "field 'tvBkks'", TextView.class);
    // Each tab label is found once, cast into its field, and given a listener forwarding to
    // onClick, so taps and swipes share the highlighting logic in the activity.
    view = Utils.findRequiredView(source, R.id.tv_jhkc, "field 'tvJhkc' and method 'onClick'");
    target.tvJhkc = Utils.castView(view, R.id.tv_jhkc, "field 'tvJhkc'", TextView.class);
    tvJhkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bkkc, "field 'tvBkkc' and method 'onClick'");
    target.tvBkkc = Utils.castView(view, R.id.tv_bkkc, "field 'tvBkkc'", TextView.class);
    tvBkkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yckc, "field 'tvYckc' and method 'onClick'");
    target.tvYckc = Utils.castView(view, R.id.tv_yckc, "field 'tvYckc'", TextView.class);
    tvYckcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
    // The back button is found only to receive the click listener and has no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewClassRecordActivity target = this.target;
    // Calling unbind twice throws here rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaChartView = null;
    target.tvTitle = null;
    target.tvYsks = null;
    target.tvJhks = null;
    target.tvBkks = null;
    target.tvJhkc = null;
    target.tvBkkc = null;
    target.tvYckc = null;
    target.viewPager = null;
    target.ivChart = null;

    // Listeners are removed before the stored views are dropped so none of them keeps a reference
    // to the activity.
    tvJhkcView.setOnClickListener(null);
    tvJhkcView = null;
    tvBkkcView.setOnClickListener(null);
    tvBkkcView = null;
    tvYckcView.setOnClickListener(null);
    tvYckcView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
