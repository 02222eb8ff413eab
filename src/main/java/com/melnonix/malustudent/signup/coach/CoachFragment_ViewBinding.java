/*
 * Binds CoachFragment's view fields to views found by id under the given root view, and clears
 * them again. The constructor looks up each field with Utils.findRequiredViewAsType, so the layout
 * must contain all eight ids with the matching view types. unbind nulls the stored target first
 * and then every bound field, so the fragment keeps no references to its views afterwards.
 */
package com.melnonix.malustudent.signup.coach;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoachFragment_ViewBinding implements Unbinder {
  private CoachFragment target;

  public CoachFragment_ViewBinding(CoachFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted field name in its message.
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
    CoachFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind runs at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
