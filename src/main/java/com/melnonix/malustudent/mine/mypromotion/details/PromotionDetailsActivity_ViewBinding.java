/*
 * Binds recyclerSort and textNoResult by id, throwing if either is missing, and nulls them on
 * unbind; a second unbind throws because target is already cleared.
 */
package com.melnonix.malustudent.mine.mypromotion.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PromotionDetailsActivity_ViewBinding implements Unbinder {
    private PromotionDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding.
     */
    public PromotionDetailsActivity_ViewBinding(PromotionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromotionDetailsActivity_ViewBinding(PromotionDetailsActivity target, View source) {
        this.target = target;

        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.textNoResult = Utils.findRequiredViewAsType(source, R.id.text_no_result, "field 'textNoResult'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSort = null;
        target.textNoResult = null;
    }
}
