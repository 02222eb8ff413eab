/*
 * Connects a CoachDetailActivity to the views of its page. The constructor that takes a source
 * view looks up twenty views by id, casts each to its declared type, and writes them into the
 * activity's fields. Seven views get debounced click listeners, and all of them pass the tapped
 * view to the single onViewClicked(View), which therefore has to branch on the view's id. This
 * object keeps its own references to those seven, because three of them (the address row, the
 * group icon and the more-comments text) have no field on the activity. unbind nulls the
 * activity's fields, detaches the listeners, and throws if called twice.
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

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.malustudent.R;

/**
 * Binds the coach page; its taps go to onViewClicked(View).
 */
public class CoachDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CoachDetailActivity target;

  /**
   * Kept only for unbind, which must set each of these listeners back to null.
   */
  private View ivBackView;

  private View ivShareView;

  private View llAddressView;

  private View ivPhoneView;

  private View ivGroupView;

  private View tvMoreCommentView;

  private View tvSeeAllClassTypeView;

  public CoachDetailActivity_ViewBinding(CoachDetailActivity target) {
    // Searches from the decor view, so if any id below is missing from the window's hierarchy,
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public CoachDetailActivity_ViewBinding(final CoachDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails rather than returning null, so after this constructor every
    // bound field is non-null. The message string names the field for that error.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RatingBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    target.rvClassType = Utils.findRequiredViewAsType(source, R.id.rv_class_type, "field 'rvClassType'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_class_type, "field 'tvSeeAllClassType' and method 'onViewClicked'");
    target.tvSeeAllClassType = Utils.castView(view, R.id.tv_see_all_class_type, "field 'tvSeeAllClassType'", TextView.class);
    tvSeeAllClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCoach = Utils.findRequiredViewAsType(source, R.id.iv_coach, "field 'ivCoach'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type at R.id.view is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // No activity field is set for the address row. ll_address is only a click target, and
    // llAddressView is its sole reference.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "method 'onViewClicked'");
    ivGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "method 'onViewClicked'");
    tvMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoachDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a second call throws at the check above instead of
    // touching views that are already detached.
    this.target = null;

    target.seekBar = null;
    target.tvAddress = null;
    target.tvCampusName = null;
    target.tvDistance = null;
    target.ivBack = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.scrollView = null;
    target.rvClassType = null;
    target.rvComment = null;
    target.rvLabel = null;
    target.tvSeeAllClassType = null;
    target.ivCoach = null;
    target.ivPhone = null;
    target.tvTotal = null;
    target.tvName = null;
    target.tvScore = null;
    target.ivZhuan = null;
    target.view = null;
    target.tvTitle = null;

    // Each anonymous listener captured the activity through target. Detaching them means the views
    // no longer hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivGroupView.setOnClickListener(null);
    ivGroupView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    tvSeeAllClassTypeView.setOnClickListener(null);
    tvSeeAllClassTypeView = null;
  }
}
