/*
 * Connects a MineFragment's layout to its view fields and click handlers, and later undoes that
 * connection. The constructor looks up each view by id inside source, casts it when the fragment
 * field has a specific type, and assigns it to the fragment. For each clickable view it also keeps
 * a private reference and attaches a listener that forwards the tap to onSubjectClicked or
 * onViewClicked. unbind reverses both steps and may run only once per instance, because it clears
 * target and throws if target is already null.
 */
package com.melnonix.malustudent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.CircleImageView;
import com.melnonix.malustudent.R;

/**
 * Stores the bound fragment and one View reference per installed click listener, so that unbind
 * can reach every view it changed.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private MineFragment target;

    /**
     * These fields hold the clickable views only so that unbind can remove their listeners. plView
     * and myGroupView below have no matching fragment field, so they are the only references this
     * class keeps to tv_pl and tv_my_group.
     */
    private View subject1View;
    private View subject2View;
    private View subject3View;
    private View subject4View;
    private View messageView;
    private View userView;
    private View openVipView;
    private View openTwoVipView;
    private View noLoginView;
    private View myOrderView;
    private View myCouponView;
    private View myPromotionView;
    private View serviceView;
    private View aboutUsView;
    private View settingView;
    private View rlTzView;
    private View plView;
    private View myGroupView;

    /**
     * Every lookup throws IllegalStateException when source has no view with the id, and the
     * message includes the description string. The layout therefore must contain all of these ids.
     * A failure partway through leaves the earlier fields set and the later ones unset.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view is first fetched as a plain View, because both the field and the
        // listener need it. castView then throws if the view is not the declared class, for
        // example if tv_subject1 were an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_subject1, "field 'tvSubject1' and method 'onSubjectClicked'");
        target.tvSubject1 = Utils.castView(view, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
        subject1View = view;
        // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted
        // by the previous debounced click has run. That flag is shared by all such listeners, so a
        // fast tap on a second view is ignored too. The anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onSubjectClicked gets the tapped view as v. It serves tv_subject1 to
                // tv_subject4, tv_open_vip, tv_service and tv_about_us, so v is what tells these
                // views apart.
                target.onSubjectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subject2, "field 'tvSubject2' and method 'onSubjectClicked'");
        target.tvSubject2 = Utils.castView(view, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
        subject2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subject3, "field 'tvSubject3' and method 'onSubjectClicked'");
        target.tvSubject3 = Utils.castView(view, R.id.tv_subject3, "field 'tvSubject3'", TextView.class);
        subject3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subject4, "field 'tvSubject4' and method 'onSubjectClicked'");
        target.tvSubject4 = Utils.castView(view, R.id.tv_subject4, "field 'tvSubject4'", TextView.class);
        subject4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        // For views without a click handler, findRequiredViewAsType does the lookup and the cast
        // in one call, and no holder field is kept.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
        // onViewClicked is shared by iv_message, ll_user, tv_open_two_vip, tv_no_login,
        // tv_my_order, tv_my_coupon, tv_my_promotion, tv_setting, rl_tz, tv_pl and tv_my_group,
        // each passing itself as v.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
        target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
        target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
        target.tvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tvExamNum'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
        // tv_open_vip goes to onSubjectClicked, while tv_open_two_vip below goes to onViewClicked.
        // Changing either handler affects these views as well as the ones its name suggests.
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onSubjectClicked'");
        target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        openVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        target.llSubject14 = Utils.findRequiredViewAsType(source, R.id.ll_subject_14, "field 'llSubject14'", LinearLayout.class);
        target.tvMyCoach = Utils.findRequiredViewAsType(source, R.id.tv_my_coach, "field 'tvMyCoach'", TextView.class);
        target.tvTwoExamNum = Utils.findRequiredViewAsType(source, R.id.tv_two_exam_num, "field 'tvTwoExamNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_two_vip, "field 'tvOpenTwoVip' and method 'onViewClicked'");
        target.tvOpenTwoVip = Utils.castView(view, R.id.tv_open_two_vip, "field 'tvOpenTwoVip'", TextView.class);
        openTwoVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSubject23 = Utils.findRequiredViewAsType(source, R.id.ll_subject_23, "field 'llSubject23'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
        target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
        noLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
        target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
        myOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_coupon, "field 'tvMyCoupon' and method 'onViewClicked'");
        target.tvMyCoupon = Utils.castView(view, R.id.tv_my_coupon, "field 'tvMyCoupon'", TextView.class);
        myCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_promotion, "field 'tvMyPromotion' and method 'onViewClicked'");
        target.tvMyPromotion = Utils.castView(view, R.id.tv_my_promotion, "field 'tvMyPromotion'", TextView.class);
        myPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_service and tv_about_us also go to onSubjectClicked rather than onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onSubjectClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onSubjectClicked'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubjectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        // tzView and redView are fetched without a cast, so a view of any class with these ids is
        // accepted.
        target.tzView = Utils.findRequiredView(source, R.id.tz_view, "field 'tzView'");
        view = Utils.findRequiredView(source, R.id.rl_tz, "field 'rlTz' and method 'onViewClicked'");
        target.rlTz = Utils.castView(view, R.id.rl_tz, "field 'rlTz'", RelativeLayout.class);
        rlTzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.redView = Utils.findRequiredView(source, R.id.red_view, "field 'redView'");
        target.rlPl = Utils.findRequiredViewAsType(source, R.id.rl_pl, "field 'rlPl'", RelativeLayout.class);
        // The description names only the method because the fragment has no field for tv_pl.
        // plView is the only reference that lets unbind detach this listener.
        view = Utils.findRequiredView(source, R.id.tv_pl, "method 'onViewClicked'");
        plView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_my_group, like tv_pl, is bound only for clicks, and myGroupView is its sole holder.
        view = Utils.findRequiredView(source, R.id.tv_my_group, "method 'onViewClicked'");
        myGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set, in two passes: fragment fields first, then listeners
     * and holder references.
     */
    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so the field can be cleared first while
        // the local is still used for the rest of the method.
        MineFragment target = this.target;
        // A second unbind, or an unbind on an instance whose target was never set, fails here
        // before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the fields the constructor assigned on the fragment. tv_pl and tv_my_group
        // have no fragment field and are handled in the listener pass instead.
        target.tvSubject1 = null;
        target.tvSubject2 = null;
        target.tvSubject3 = null;
        target.tvSubject4 = null;
        target.tvDay = null;
        target.llDay = null;
        target.ivMessage = null;
        target.tvLogin = null;
        target.tvSchool = null;
        target.llUser = null;
        target.tvAnswerNum = null;
        target.tvAccuracy = null;
        target.tvExamNum = null;
        target.tvAverage = null;
        target.tvOpenVip = null;
        target.llSubject14 = null;
        target.tvMyCoach = null;
        target.tvTwoExamNum = null;
        target.tvOpenTwoVip = null;
        target.llSubject23 = null;
        target.tvNoLogin = null;
        target.tvMyOrder = null;
        target.tvMyCoupon = null;
        target.tvMyPromotion = null;
        target.tvService = null;
        target.tvAboutUs = null;
        target.tvSetting = null;
        target.civHeader = null;
        target.tzView = null;
        target.rlTz = null;
        target.ivVip = null;
        target.redView = null;
        target.rlPl = null;

        // Each listener holds the fragment captured from the constructor, so a view that kept its
        // listener would keep the fragment reachable. Clearing the listener first and then the
        // holder releases both links. Every holder was set in the constructor, so none is null
        // here unless construction threw.
        subject1View.setOnClickListener(null);
        subject1View = null;
        subject2View.setOnClickListener(null);
        subject2View = null;
        subject3View.setOnClickListener(null);
        subject3View = null;
        subject4View.setOnClickListener(null);
        subject4View = null;
        messageView.setOnClickListener(null);
        messageView = null;
        userView.setOnClickListener(null);
        userView = null;
        openVipView.setOnClickListener(null);
        openVipView = null;
        openTwoVipView.setOnClickListener(null);
        openTwoVipView = null;
        noLoginView.setOnClickListener(null);
        noLoginView = null;
        myOrderView.setOnClickListener(null);
        myOrderView = null;
        myCouponView.setOnClickListener(null);
        myCouponView = null;
        myPromotionView.setOnClickListener(null);
        myPromotionView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        rlTzView.setOnClickListener(null);
        rlTzView = null;
        plView.setOnClickListener(null);
        plView = null;
        // The last holder cleared. After this the instance references neither the fragment nor any
        // view.
        myGroupView.setOnClickListener(null);
        myGroupView = null;
    }
}
