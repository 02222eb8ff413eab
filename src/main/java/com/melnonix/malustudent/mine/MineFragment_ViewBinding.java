/*
 * Connects views in a MineFragment's layout to the fragment's fields and sends their clicks to the
 * fragment's handlers. The constructor looks up each view by resource id under the given source
 * view, casts it to the field's type and stores it on the target. For clickable views it also
 * installs a click listener that forwards to onViewClicked, and keeps the view in a field of this
 * class. unbind is meant to run once after the fragment's view is gone: it clears every bound
 * field, detaches those listeners, and throws if called again.
 */
package com.melnonix.malustudent.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The caller keeps this object as its Unbinder and calls unbind on it to undo everything the
 * constructor set up.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind call is detected.
   */
  private MineFragment target;

  /**
   * This field and the sixteen below it hold only the views that got a click listener. They exist
   * so unbind can call setOnClickListener(null) on each one; display-only views need no such copy.
   */
  private View relMinetopView;

  private View linearBannerView;

  private View textVipCourseView;

  private View relProgressLearningView;

  private View relPromotionQRCodeView;

  private View relPromotionFeeView;

  private View relMyCouponView;

  private View relLikeMyPointView;

  private View relCustomerServiceView;

  private View relValueAddedServicesView;

  private View aboutUsView;

  private View versionUpdateView;

  private View textQuestionBankView;

  private View textMynameView;

  private View textAboutClassView;

  private View textAboutStatisticsView;

  private View relMyOrderView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws
   * IllegalStateException here, and the quoted description appears in the message. target is final
   * so the anonymous listeners can capture it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // get no click handler.
    target.textMine = Utils.findRequiredViewAsType(source, R.id.text_mine, "field 'textMine'", TextView.class);
    // For clickable views the lookup and cast are split, because the raw View is needed for the
    // cast, for the listener and for the retained field.
    view = Utils.findRequiredView(source, R.id.rel_minetop, "field 'relMinetop' and method 'onViewClicked'");
    target.relMinetop = Utils.castView(view, R.id.rel_minetop, "field 'relMinetop'", RelativeLayout.class);
    relMinetopView = view;
    // In ButterKnife this listener ignores clicks until the main thread re-enables it after the
    // previous click, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one onViewClicked(View) tell every clickable view apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    // Id linear_banner is bound to the field relBanner as a LinearLayout. The id, not the field
    // name, decides which view is found.
    view = Utils.findRequiredView(source, R.id.linear_banner, "field 'relBanner' and method 'onViewClicked'");
    target.relBanner = Utils.castView(view, R.id.linear_banner, "field 'relBanner'", LinearLayout.class);
    linearBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and group are bound without listeners, so any checked-change handling has
    // to be registered by the fragment itself.
    target.radioSubjectOne = Utils.findRequiredViewAsType(source, R.id.radio_subject_one, "field 'radioSubjectOne'", RadioButton.class);
    target.radioSubjectFour = Utils.findRequiredViewAsType(source, R.id.radio_subject_four, "field 'radioSubjectFour'", RadioButton.class);
    target.radioGroupSubject = Utils.findRequiredViewAsType(source, R.id.radioGroup_subject, "field 'radioGroupSubject'", RadioGroup.class);
    target.textCumulativeNumber = Utils.findRequiredViewAsType(source, R.id.text_cumulative_number, "field 'textCumulativeNumber'", TextView.class);
    target.textCorrectRate = Utils.findRequiredViewAsType(source, R.id.text_correct_rate, "field 'textCorrectRate'", TextView.class);
    target.textAverageMockExam = Utils.findRequiredViewAsType(source, R.id.text_average_mock_exam, "field 'textAverageMockExam'", TextView.class);
    target.textCumulativeExam = Utils.findRequiredViewAsType(source, R.id.text_cumulative_exam, "field 'textCumulativeExam'", TextView.class);
    // The text view uses the same lookup, cast, retain and listen steps as the layout containers
    // above.
    view = Utils.findRequiredView(source, R.id.text_vip_course, "field 'textVipCourse' and method 'onViewClicked'");
    target.textVipCourse = Utils.castView(view, R.id.text_vip_course, "field 'textVipCourse'", TextView.class);
    textVipCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_progress_learning, "field 'relProgressLearning' and method 'onViewClicked'");
    target.relProgressLearning = Utils.castView(view, R.id.rel_progress_learning, "field 'relProgressLearning'", RelativeLayout.class);
    relProgressLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_promotion_QR_code, "field 'relPromotionQRCode' and method 'onViewClicked'");
    target.relPromotionQRCode = Utils.castView(view, R.id.rel_promotion_QR_code, "field 'relPromotionQRCode'", RelativeLayout.class);
    relPromotionQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_promotion_fee, "field 'relPromotionFee' and method 'onViewClicked'");
    target.relPromotionFee = Utils.castView(view, R.id.rel_promotion_fee, "field 'relPromotionFee'", RelativeLayout.class);
    relPromotionFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_coupon, "field 'relMyCoupon' and method 'onViewClicked'");
    target.relMyCoupon = Utils.castView(view, R.id.rel_my_coupon, "field 'relMyCoupon'", RelativeLayout.class);
    relMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_like_my_point, "field 'relLikeMyPoint' and method 'onViewClicked'");
    target.relLikeMyPoint = Utils.castView(view, R.id.rel_like_my_point, "field 'relLikeMyPoint'", RelativeLayout.class);
    relLikeMyPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_customer_service, "field 'relCustomerService' and method 'onViewClicked'");
    target.relCustomerService = Utils.castView(view, R.id.rel_customer_service, "field 'relCustomerService'", RelativeLayout.class);
    relCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_value_added_services, "field 'relValueAddedServices' and method 'onViewClicked'");
    target.relValueAddedServices = Utils.castView(view, R.id.rel_value_added_services, "field 'relValueAddedServices'", RelativeLayout.class);
    relValueAddedServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "field 'versionUpdate' and method 'onViewClicked'");
    target.versionUpdate = Utils.castView(view, R.id.version_update, "field 'versionUpdate'", RelativeLayout.class);
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the layout to declare this id as ObservableScrollView or a subclass; any
    // other class makes construction throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_question_bank, "field 'textQuestionBank' and method 'onViewClicked'");
    target.textQuestionBank = Utils.castView(view, R.id.text_question_bank, "field 'textQuestionBank'", TextView.class);
    textQuestionBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked, so that
        // handler is not told which view was clicked.
        target.onViewClicked();
      }
    });
    target.textSchoolName = Utils.findRequiredViewAsType(source, R.id.text_school_name, "field 'textSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_myname, "field 'textMyname' and method 'onViewClicked'");
    target.textMyname = Utils.castView(view, R.id.text_myname, "field 'textMyname'", TextView.class);
    textMynameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_about_class, "field 'textAboutClass' and method 'onViewClicked'");
    target.textAboutClass = Utils.castView(view, R.id.text_about_class, "field 'textAboutClass'", TextView.class);
    textAboutClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_about_statistics, "field 'textAboutStatistics' and method 'onViewClicked'");
    target.textAboutStatistics = Utils.castView(view, R.id.text_about_statistics, "field 'textAboutStatistics'", TextView.class);
    textAboutStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container is bound for display only; its refresh callbacks are not wired here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This is the last clickable view bound, and its retained field is released at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.rel_my_order, "field 'relMyOrder' and method 'onViewClicked'");
    target.relMyOrder = Utils.castView(view, R.id.rel_my_order, "field 'relMyOrder'", RelativeLayout.class);
    relMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old layout. Fragment code that
    // touches them after unbind gets a NullPointerException.
    target.textMine = null;
    target.relMinetop = null;
    target.imagePhoto = null;
    target.textName = null;
    target.textNumber = null;
    target.relBanner = null;
    target.radioSubjectOne = null;
    target.radioSubjectFour = null;
    target.radioGroupSubject = null;
    target.textCumulativeNumber = null;
    target.textCorrectRate = null;
    target.textAverageMockExam = null;
    target.textCumulativeExam = null;
    target.textVipCourse = null;
    target.relProgressLearning = null;
    target.relPromotionQRCode = null;
    target.relPromotionFee = null;
    target.relMyCoupon = null;
    target.relLikeMyPoint = null;
    target.relCustomerService = null;
    target.relValueAddedServices = null;
    target.aboutUs = null;
    target.versionUpdate = null;
    target.scrollView = null;
    target.textQuestionBank = null;
    target.textSchoolName = null;
    target.textMyname = null;
    target.textAboutClass = null;
    target.textAboutStatistics = null;
    target.refreshLayout = null;
    target.relMyOrder = null;

    // Each anonymous listener captures target, so leaving it set would keep the fragment reachable
    // from these views. The retained field is then nulled to drop this object's own reference.
    relMinetopView.setOnClickListener(null);
    relMinetopView = null;
    linearBannerView.setOnClickListener(null);
    linearBannerView = null;
    textVipCourseView.setOnClickListener(null);
    textVipCourseView = null;
    relProgressLearningView.setOnClickListener(null);
    relProgressLearningView = null;
    relPromotionQRCodeView.setOnClickListener(null);
    relPromotionQRCodeView = null;
    relPromotionFeeView.setOnClickListener(null);
    relPromotionFeeView = null;
    relMyCouponView.setOnClickListener(null);
    relMyCouponView = null;
    relLikeMyPointView.setOnClickListener(null);
    relLikeMyPointView = null;
    relCustomerServiceView.setOnClickListener(null);
    relCustomerServiceView = null;
    relValueAddedServicesView.setOnClickListener(null);
    relValueAddedServicesView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    // The question-bank listener is detached like the others, even though its handler is the
    // no-argument overload.
    textQuestionBankView.setOnClickListener(null);
    textQuestionBankView = null;
    textMynameView.setOnClickListener(null);
    textMynameView = null;
    textAboutClassView.setOnClickListener(null);
    textAboutClassView = null;
    textAboutStatisticsView.setOnClickListener(null);
    textAboutStatisticsView = null;
    // This is the last of the retained views. After this step the object holds no references, and
    // only the target check remains.
    relMyOrderView.setOnClickListener(null);
    relMyOrderView = null;
  }
}
