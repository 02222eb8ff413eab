/*
 * Connects ChooseCityActivity's annotated fields and click methods to views found under a root
 * view. cityList, currentPositionTv and sideBar are assigned. Taps on the current-position label
 * and on search_tv call currentPosition and searchCity through debouncing listeners. unbind undoes
 * all of this once.
 */
package com.melnonix.malustudent.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.SideBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  /**
   * Holds the search_tv view so unbind can remove its click listener.
   */
  private View view2131297516;

  /**
   * Holds the current-position view so unbind can remove its click listener.
   */
  private View view2131296514;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
    // This one view is both a field and a click target, so it is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.current_position_tv, "field 'currentPositionTv' and method 'currentPosition'");
    target.currentPositionTv = Utils.castView(view, R.id.current_position_tv, "field 'currentPositionTv'", TextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currentPosition();
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchCity'");
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchCity();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so a later call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityList = null;
    target.currentPositionTv = null;
    target.sideBar = null;

    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
  }
}
