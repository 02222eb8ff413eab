/*
 * Connects SchoolFragment's annotated view fields to the views of its inflated layout and later
 * releases them. The constructor fills every bound field by resource id. unbind must come after
 * the constructor and only once.
 */
package com.melnonix.malustudent.signup.school;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolFragment_ViewBinding implements Unbinder {
    private SchoolFragment target;

    public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so the layout and the field types must match.
        target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
        target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
        target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
        target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
        target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SchoolFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the views.
        target.radiogroupSequence = null;
        target.recyclerSort = null;
        target.radioRecommend = null;
        target.radioDistance = null;
        target.radioPopularity = null;
        target.radioPrice = null;
        target.radioPreferred = null;
        target.refreshLayout = null;
    }
}
