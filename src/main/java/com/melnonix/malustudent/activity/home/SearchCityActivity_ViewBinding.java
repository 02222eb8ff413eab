/*
 * Binds SearchCityActivity's search field and city list from its layout and routes taps on the
 * back view to back(). unbind clears the fields and removes the listener, which is why the back
 * view is kept in a field.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.ClearEditText;
import com.melnonix.malustudent.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
    private SearchCityActivity target;

    private View view7f09005a;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public SearchCityActivity_ViewBinding(SearchCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
        this.target = target;

        View view;
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
        target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
        view7f09005a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * target is nulled before the fields are cleared, so a second unbind throws instead of running
     * on cleared state.
     */
    @Override
    public void unbind() {
        SearchCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.cityList = null;

        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
    }
}
