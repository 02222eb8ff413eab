/*
 * Assigns SearchCityActivity's searchEt and cityList from views found under a root view, and sends
 * back_img taps to back() through a debouncing listener. unbind clears the fields and the
 * listener, and may be called only once.
 */
package com.melnonix.malustudent.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.ClearEditText;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  /**
   * Holds the back_img view so unbind can remove its click listener.
   */
  private View view2131296368;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.cityList = null;

    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
