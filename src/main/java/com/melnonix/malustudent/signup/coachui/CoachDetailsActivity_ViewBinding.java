/*
 * Connects the coach details screen's views to fields of CoachDetailsActivity and routes taps on
 * ten of them to the activity's onViewClicked handlers. The constructor looks up every view by id,
 * casts it, and for each clickable one keeps the view in a private field and installs a debouncing
 * listener. unbind reverses both steps: it nulls the activity's fields, then detaches listeners
 * through the kept views. A missing id or wrong view class fails as soon as binding starts, and
 * unbind may run only once.
 */
package com.melnonix.malustudent.signup.coachui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private CoachDetailsActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so that unbind can
   * still detach their listeners after those fields have been nulled.
   */
  private View messageClickView; // clicks
  private View phoneClickView;
  private View couponsClickView;
  private View filterClickView;
  private View classPathDownClickView;
  private View sitePathDownClickView;
  private View homeVideoMoreClickView;
  private View showMapClickView;
  private View floatTopClickView;
  private View floatWriteClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public CoachDetailsActivity_ViewBinding(CoachDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it to call onViewClicked.
   */
  public CoachDetailsActivity_ViewBinding(final CoachDetailsActivity target, View source) {
    this.target = target;

    // bindings
    View view;
    // Plain fields are found and cast in one step; the quoted description names the field in the
    // error raised when the id is missing or the class does not match.
    target.rollpager = Utils.findRequiredViewAsType(source, R.id.rollpager, "field 'rollpager'", RollPagerView.class);
    target.imageCoach = Utils.findRequiredViewAsType(source, R.id.image_coach, "field 'imageCoach'", CircleImageView.class);
    // Clickable views are found first and cast second, because the uncast view is also needed for
    // the click field and the listener; the description names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.image_message, "field 'imageMessage' and method 'onViewClicked'");
    target.imageMessage = Utils.castView(view, R.id.image_message, "field 'imageMessage'", ImageView.class);
    messageClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets one handler in the activity tell the buttons apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_phone, "field 'imagePhone' and method 'onViewClicked'");
    target.imagePhone = Utils.castView(view, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and info texts are display-only and get no listener.
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textCoachInfo = Utils.findRequiredViewAsType(source, R.id.text_coach_info, "field 'textCoachInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_get_coupons, "field 'textGetCoupons' and method 'onViewClicked'");
    target.textGetCoupons = Utils.castView(view, R.id.text_get_coupons, "field 'textGetCoupons'", TextView.class);
    couponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textShuttleBus = Utils.findRequiredViewAsType(source, R.id.text_shuttle_bus, "field 'textShuttleBus'", TextView.class);
    target.textFreeTrial = Utils.findRequiredViewAsType(source, R.id.text_free_trial, "field 'textFreeTrial'", TextView.class);
    target.textAddressLocation = Utils.findRequiredViewAsType(source, R.id.text_address_location, "field 'textAddressLocation'", TextView.class);
    target.textAddressDistance = Utils.findRequiredViewAsType(source, R.id.text_address_distance, "field 'textAddressDistance'", TextView.class);
    // The filter view is bound like the other clickable views, but its listener calls a different
    // handler.
    view = Utils.findRequiredView(source, R.id.text_filter, "field 'textFilter' and method 'onViewClicked'");
    target.textFilter = Utils.castView(view, R.id.text_filter, "field 'textFilter'", TextView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked overload, so the filter does not share the
        // id-based handler of the other nine views; renaming or merging these overloads means
        // changing this call.
        target.onViewClicked();
      }
    });
    // The four RecyclerViews bound in this constructor only become fields here; adapters and
    // layout managers must be set by the activity.
    target.recyclerClassModel = Utils.findRequiredViewAsType(source, R.id.recycler_class_model, "field 'recyclerClassModel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_class_path_down, "field 'imageClassPathDown' and method 'onViewClicked'");
    target.imageClassPathDown = Utils.castView(view, R.id.image_class_path_down, "field 'imageClassPathDown'", ImageView.class);
    classPathDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textHomeVideo = Utils.findRequiredViewAsType(source, R.id.text_home_video, "field 'textHomeVideo'", TextView.class);
    // The field name keeps the recyler spelling to match the recyler_video id.
    target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
    target.recyclerRoadPractice = Utils.findRequiredViewAsType(source, R.id.recycler_road_practice, "field 'recyclerRoadPractice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_site_path_down, "field 'imageSitePathDown' and method 'onViewClicked'");
    target.imageSitePathDown = Utils.castView(view, R.id.image_site_path_down, "field 'imageSitePathDown'", ImageView.class);
    sitePathDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.textEvaluationScore = Utils.findRequiredViewAsType(source, R.id.text_evaluation_score, "field 'textEvaluationScore'", TextView.class);
    target.textAllReviews = Utils.findRequiredViewAsType(source, R.id.text_all_reviews, "field 'textAllReviews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_home_video_more, "field 'textHomeVideoMore' and method 'onViewClicked'");
    target.textHomeVideoMore = Utils.castView(view, R.id.text_home_video_more, "field 'textHomeVideoMore'", TextView.class);
    homeVideoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four section containers are bound as plain LinearLayouts with no listeners.
    target.classTypeLayout = Utils.findRequiredViewAsType(source, R.id.class_type_layout, "field 'classTypeLayout'", LinearLayout.class);
    target.homeVideoLayout = Utils.findRequiredViewAsType(source, R.id.home_video_layout, "field 'homeVideoLayout'", LinearLayout.class);
    target.roadPracticeLayout = Utils.findRequiredViewAsType(source, R.id.road_practice_layout, "field 'roadPracticeLayout'", LinearLayout.class);
    target.studentEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.student_evaluation_layout, "field 'studentEvaluationLayout'", LinearLayout.class);
    // The refresh container is bound by its mixed-case id refreshLayout, so renaming the id in the
    // layout breaks this lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The map row is a RelativeLayout, so a tap anywhere in it reaches onViewClicked with this
    // layout as the view.
    view = Utils.findRequiredView(source, R.id.show_map_layout, "field 'showMapLayout' and method 'onViewClicked'");
    target.showMapLayout = Utils.castView(view, R.id.show_map_layout, "field 'showMapLayout'", RelativeLayout.class);
    showMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two floating buttons are the last clickable views wired here; both use the same
    // view-passing handler.
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    floatTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    floatWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    // No cast is applied, so the field gets whatever View subclass the layout declares for this
    // id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The nested scroll view is bound last; lookup order does not matter, because every lookup
    // searches the same source view.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CoachDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; after this the activity must not touch these views
    // until it binds again.
    target.rollpager = null;
    target.imageCoach = null;
    target.imageMessage = null;
    target.imagePhone = null;
    target.textCoachName = null;
    target.textCoachInfo = null;
    target.textGetCoupons = null;
    target.textShuttleBus = null;
    target.textFreeTrial = null;
    target.textAddressLocation = null;
    target.textAddressDistance = null;
    target.textFilter = null;
    target.recyclerClassModel = null;
    target.imageClassPathDown = null;
    target.textHomeVideo = null;
    target.recylerVideo = null;
    target.recyclerRoadPractice = null;
    target.imageSitePathDown = null;
    target.ratingbar = null;
    target.recyclerComment = null;
    target.textScore = null;
    target.textEvaluationScore = null;
    target.textAllReviews = null;
    target.textHomeVideoMore = null;
    target.classTypeLayout = null;
    target.homeVideoLayout = null;
    target.roadPracticeLayout = null;
    target.studentEvaluationLayout = null;
    target.refreshLayout = null;
    target.showMapLayout = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.view = null;
    target.nestedScrollView = null;

    // Removing the listener drops the anonymous object that captured the activity, and nulling the
    // field releases the view; each pair repeats this for one clickable view.
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    couponsClickView.setOnClickListener(null);
    couponsClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    classPathDownClickView.setOnClickListener(null);
    classPathDownClickView = null;
    sitePathDownClickView.setOnClickListener(null);
    sitePathDownClickView = null;
    homeVideoMoreClickView.setOnClickListener(null);
    homeVideoMoreClickView = null;
    showMapClickView.setOnClickListener(null);
    showMapClickView = null;
    floatTopClickView.setOnClickListener(null);
    floatTopClickView = null;
    floatWriteClickView.setOnClickListener(null);
    floatWriteClickView = null;
  }
}
