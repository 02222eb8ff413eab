/*
 * Binds a SchoolDetailActivity to its page. The constructor that takes a source view looks up
 * twenty-four views, casts each to its field's type, and stores it in the activity; these include
 * a banner, a pull-to-refresh layout and several lists. Ten views get debounced click listeners,
 * and every one calls the same onViewClicked(View), so the activity must branch on the tapped
 * view's id. Six of those ten are click-only and exist only in this object's fields. unbind is the
 * single teardown: it nulls the activity fields, detaches each listener, and throws if run again.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the school page; its taps go to onViewClicked(View).
 */
public class SchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * A null here marks a released binding, and unbind checks it before doing anything.
   */
  private SchoolDetailActivity target;

  /**
   * Each of these ten fields holds a view with a listener so unbind can detach it. The six without
   * an activity field (more videos, address, cancel, call, more, and more schools) have no other
   * reference here.
   */
  private View tvMoreVideoView;

  private View llAddressView;

  private View tvCancelView;

  private View ivBackView;

  private View ivShareView;

  private View tvCallView;

  private View tvMoreView;

  private View ivMoreSchoolView;

  private View tvSeeSelfView;

  private View tvSeeAllClassTypeView;

  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // Delegates with the decor view as the root, so every id below must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up, cast and given a listener in one pass, so the field and the
    // click target are the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The typed lookup throws if the view at R.id.banner is not a BGABanner, and the message names
    // field 'banner'.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivIdentify = Utils.findRequiredViewAsType(source, R.id.iv_identify, "field 'ivIdentify'", ImageView.class);
    target.tvAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLabels = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'rvLabels'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RatingBar.class);
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    // Stored as a plain View with no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.rvClassType = Utils.findRequiredViewAsType(source, R.id.rv_class_type, "field 'rvClassType'", RecyclerView.class);
    // The refresh layout is only stored here; this binding attaches no listener to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rlRoute = Utils.findRequiredViewAsType(source, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
    target.rvClassTypeName = Utils.findRequiredViewAsType(source, R.id.rv_class_type_name, "field 'rvClassTypeName'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_self, "field 'tvSeeSelf' and method 'onViewClicked'");
    target.tvSeeSelf = Utils.castView(view, R.id.tv_see_self, "field 'tvSeeSelf'", TextView.class);
    tvSeeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_all_class_type, "field 'tvSeeAllClassType' and method 'onViewClicked'");
    target.tvSeeAllClassType = Utils.castView(view, R.id.tv_see_all_class_type, "field 'tvSeeAllClassType'", TextView.class);
    tvSeeAllClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: no activity field is written, only this object's reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'onViewClicked'");
    tvMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel and tv_call are required like the rest, so if the layout lacks either one, the
    // constructor throws.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_school, "method 'onViewClicked'");
    ivMoreSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeat call fails at the check above instead of
    // clearing fields again.
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.banner = null;
    target.ivPlay = null;
    target.ivIdentify = null;
    target.tvAuthorization = null;
    target.tvLicense = null;
    target.tvSchoolName = null;
    target.ivShare = null;
    target.rvLabels = null;
    target.seekBar = null;
    target.tvCampusName = null;
    target.view = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.scrollView = null;
    target.rvActivity = null;
    target.rvClassType = null;
    target.refreshLayout = null;
    target.rvVideo = null;
    target.rlRoute = null;
    target.rvClassTypeName = null;
    target.tvSeeSelf = null;
    target.tvSeeAllClassType = null;

    // Each listener holds the activity through its captured target, so all ten are cleared; the
    // order of removal does not matter.
    tvMoreVideoView.setOnClickListener(null);
    tvMoreVideoView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivMoreSchoolView.setOnClickListener(null);
    ivMoreSchoolView = null;
    tvSeeSelfView.setOnClickListener(null);
    tvSeeSelfView = null;
    tvSeeAllClassTypeView.setOnClickListener(null);
    tvSeeAllClassTypeView = null;
  }
}
