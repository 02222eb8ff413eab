/*
 * Connects PaidFragment's three @BindView fields to the views in its inflated layout and clears
 * them again. The constructor looks up each view by id and type and throws an exception naming the
 * field if one is missing. unbind sets the fields to null and forgets the fragment, so a second
 * unbind throws.
 */
package com.melnonix.malustudent.mine.myorder.paid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaidFragment_ViewBinding implements Unbinder {

    private PaidFragment target;

    public PaidFragment_ViewBinding(PaidFragment target, View source) {
        this.target = target;

        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.linearNoOrder = Utils.findRequiredViewAsType(source, R.id.linear_no_order, "field 'linearNoOrder'", LinearLayout.class);
        target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PaidFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSort = null;
        target.linearNoOrder = null;
        target.refreshOrder = null;
    }
}
