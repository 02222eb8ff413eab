/*
 * Connects RoadPracticeDetailsActivity's view fields to its layout and routes its clicks,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under a root view, casts it to the field's type and stores it on the activity. Six of those
 * views also get a click listener that forwards to the activity's single onViewClicked method.
 * unbind reverses this: it nulls every field, detaches the six listeners and clears its own
 * references, and it can run only once.
 */
package com.melnonix.malustudent.practice.road.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the activity and the six clickable views so that unbind can later clear exactly what the
 * constructor set.
 */
public class RoadPracticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private RoadPracticeDetailsActivity target;

  /**
   * The clickable views are held apart from the activity's fields because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View view7f09048f;

  private View view7f0901c1;

  private View view7f0901b8;

  private View view7f090168;

  private View view7f090169;

  private View view7f09009c;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public RoadPracticeDetailsActivity_ViewBinding(RoadPracticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which each id is searched. Each findRequiredView call throws if the
   * id is missing or the view has another type, so a layout change that drops or retypes one of
   * these views fails here at bind time rather than later as a null field. The quoted descriptions
   * only feed those error messages.
   */
  public RoadPracticeDetailsActivity_ViewBinding(final RoadPracticeDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the field, kept for unbind, then given
    // a listener.
    View view;
    target.imageRoute = Utils.findRequiredViewAsType(source, R.id.image_route, "field 'imageRoute'", ImageView.class);
    target.textRouteRp = Utils.findRequiredViewAsType(source, R.id.text_route_rp, "field 'textRouteRp'", TextView.class);
    target.textChineseYuanRp = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan_rp, "field 'textChineseYuanRp'", TextView.class);
    target.textDrivingSchoolRp = Utils.findRequiredViewAsType(source, R.id.text_driving_school_rp, "field 'textDrivingSchoolRp'", TextView.class);
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    // Found as a plain View first so the same reference can be both cast into the field and kept
    // in view7f09048f.
    view = Utils.findRequiredView(source, R.id.rel_replacement_coach, "field 'relReplacementCoach' and method 'onViewClicked'");
    target.relReplacementCoach = Utils.castView(view, R.id.rel_replacement_coach, "field 'relReplacementCoach'", RelativeLayout.class);
    view7f09048f = view;
    // Every clickable view forwards to the same onViewClicked, so the activity must tell them
    // apart by v's id. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textStartingPoint = Utils.findRequiredViewAsType(source, R.id.text_starting_point, "field 'textStartingPoint'", TextView.class);
    target.textEndPoint = Utils.findRequiredViewAsType(source, R.id.text_end_point, "field 'textEndPoint'", TextView.class);
    target.textRouteLocation = Utils.findRequiredViewAsType(source, R.id.text_route_location, "field 'textRouteLocation'", TextView.class);
    target.textPurchaseNotes = Utils.findRequiredViewAsType(source, R.id.text_purchase_notes, "field 'textPurchaseNotes'", TextView.class);
    target.imagePathDown = Utils.findRequiredViewAsType(source, R.id.image_path_down, "field 'imagePathDown'", ImageView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.image_phone, "field 'imagePhone' and method 'onViewClicked'");
    target.imagePhone = Utils.castView(view, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_message, "field 'imageMessage' and method 'onViewClicked'");
    target.imageMessage = Utils.castView(view, R.id.image_message, "field 'imageMessage'", ImageView.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; it has no click handler, so no reference to it is kept here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    RoadPracticeDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.imageRoute = null;
    target.textRouteRp = null;
    target.textChineseYuanRp = null;
    target.textDrivingSchoolRp = null;
    target.textCoachName = null;
    target.relReplacementCoach = null;
    target.textStartingPoint = null;
    target.textEndPoint = null;
    target.textRouteLocation = null;
    target.textPurchaseNotes = null;
    target.imagePathDown = null;
    target.recyclerComment = null;
    target.linearCommentArea = null;
    target.nestedScrollView = null;
    target.imagePhone = null;
    target.imageMessage = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.btnBuyNow = null;
    target.refreshLayout = null;

    // Removing each listener drops the view's link back to target through the anonymous listener;
    // then the kept reference itself is released.
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
