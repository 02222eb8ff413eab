/*
 * Looks up SelectCityActivity's city list, current-position label, side bar and title by id under
 * a root view and stores them in the activity's fields. It also connects the back button and
 * search label to the activity's handlers. The one-argument constructor uses the window's decor
 * view as that root, so it needs the content layout to be set first. unbind clears the same fields
 * and listeners and may run only once.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.SideBar;
import com.melnonix.malustudent.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, so a second unbind call can be detected.
   */
  private SelectCityActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivBackView;

  private View searchTvView;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // changed layout fails here at bind time rather than on first use of the field.
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
    target.currentPositionTv = Utils.findRequiredViewAsType(source, R.id.current_position_tv, "field 'currentPositionTv'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so the handler is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchCity'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCity();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityList = null;
    target.currentPositionTv = null;
    target.sideBar = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
