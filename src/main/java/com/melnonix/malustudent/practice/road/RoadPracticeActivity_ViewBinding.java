/*
 * Links RoadPracticeActivity's view fields to views found by id under a root view, and routes
 * clicks on the four vehicle images to onViewClicked. The clickable views are kept in their own
 * fields so that unbind can remove their listeners. unbind then clears every field on the
 * activity, and it can only run once per binding.
 */
package com.melnonix.malustudent.practice.road;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoadPracticeActivity_ViewBinding implements Unbinder {
  private RoadPracticeActivity target;

  private View imageVehicleOneView;
  private View imageVehicleTwoView;
  private View imageVehicleThreeView;
  private View imageVehicleFoureView;

  public RoadPracticeActivity_ViewBinding(RoadPracticeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public RoadPracticeActivity_ViewBinding(final RoadPracticeActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.image_vehicle_one, "field 'imageVehicleOne' and method 'onViewClicked'");
    target.imageVehicleOne = Utils.castView(view, R.id.image_vehicle_one, "field 'imageVehicleOne'", ImageView.class);
    // Kept only so unbind can remove the click listener from this view.
    imageVehicleOneView = view;
    // The debouncing listener drops a click that comes right after one already being handled, so a
    // quick double tap opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_two, "field 'imageVehicleTwo' and method 'onViewClicked'");
    target.imageVehicleTwo = Utils.castView(view, R.id.image_vehicle_two, "field 'imageVehicleTwo'", ImageView.class);
    imageVehicleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_three, "field 'imageVehicleThree' and method 'onViewClicked'");
    target.imageVehicleThree = Utils.castView(view, R.id.image_vehicle_three, "field 'imageVehicleThree'", ImageView.class);
    imageVehicleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_foure, "field 'imageVehicleFoure' and method 'onViewClicked'");
    target.imageVehicleFoure = Utils.castView(view, R.id.image_vehicle_foure, "field 'imageVehicleFoure'", ImageView.class);
    imageVehicleFoureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only need a typed lookup, because no click handler is attached to them.
    target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
    target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
    target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
    target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadPracticeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.imageVehicleOne = null;
    target.imageVehicleTwo = null;
    target.imageVehicleThree = null;
    target.imageVehicleFoure = null;
    target.radiogroupSequence = null;
    target.recyclerSort = null;
    target.radioRecommend = null;
    target.radioDistance = null;
    target.radioPopularity = null;
    target.radioPrice = null;
    target.radioPreferred = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.nomessage = null;
    target.textNo = null;

    // Removing the listeners means the views no longer refer to the activity through the anonymous
    // click callbacks.
    imageVehicleOneView.setOnClickListener(null);
    imageVehicleOneView = null;
    imageVehicleTwoView.setOnClickListener(null);
    imageVehicleTwoView = null;
    imageVehicleThreeView.setOnClickListener(null);
    imageVehicleThreeView = null;
    imageVehicleFoureView.setOnClickListener(null);
    imageVehicleFoureView = null;
  }
}
