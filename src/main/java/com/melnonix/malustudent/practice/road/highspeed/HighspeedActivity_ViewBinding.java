/*
 * Binds each @BindView field of HighspeedActivity to its view by id and clears those fields again
 * on unbind. The one-argument constructor searches the activity's decor view, which holds
 * everything set as the content view. findRequiredViewAsType takes a field description that it
 * uses in its error when a view is missing or has the wrong type.
 */
package com.melnonix.malustudent.practice.road.highspeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HighspeedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail at its null check.
   */
  private HighspeedActivity target;

  public HighspeedActivity_ViewBinding(HighspeedActivity target) {
    // The decor view is the root of the window's view tree, so every id from the layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public HighspeedActivity_ViewBinding(HighspeedActivity target, View source) {
    this.target = target;

    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
    target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
    target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
    target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
    target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
  }

  @Override
  public void unbind() {
    HighspeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the check
    // above instead of running twice.
    this.target = null;

    // Setting the fields to null drops the activity's references to views of the torn-down layout.
    target.radioRecommend = null;
    target.radioDistance = null;
    target.radioPopularity = null;
    target.radioPrice = null;
    target.radioPreferred = null;
    target.radiogroupSequence = null;
    target.recyclerSort = null;
    target.refreshLayout = null;
    target.nomessage = null;
    target.textNo = null;
  }
}
