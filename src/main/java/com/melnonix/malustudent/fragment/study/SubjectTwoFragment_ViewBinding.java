/*
 * Looks up each view of the SubjectTwoFragment layout by id inside a given root view, stores it in
 * the fragment's matching field, and sends taps on 35 of those views to the fragment's single
 * onViewClicked method. The constructor does every lookup and attaches every listener in one pass,
 * so the fragment's fields are usable only after it returns. unbind undoes that work: it nulls the
 * fragment's fields and detaches each listener the constructor set. Between the two calls this
 * object holds the fragment and each clickable view, and unbind may run only once per binding.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.utils.MyMiui10Calendar;
import com.melnonix.malustudent.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding must keep it and call unbind
 * when the fragment's views are torn down; until then the fragment keeps references to views of a
 * layout that may already be gone.
 */
public class SubjectTwoFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which fragment to clear; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private SubjectTwoFragment target;
    /**
     * Each view7f… field holds one view that received a click listener, because unbind must detach
     * those listeners and the fragment has no field for at least one of them (the ll_send_course
     * view). These fields are written once in the constructor and read only in unbind.
     */
    private View view7f0906ea;
    private View view7f0906eb;
    private View view7f0906ec;
    private View view7f0906ed;
    private View view7f09063a;
    private View view7f09063b;
    private View view7f09063c;
    private View view7f09063d;
    private View view7f0905a5;
    private View view7f0901f2;
    private View view7f090276;
    private View view7f09028b;
    private View view7f090482;
    private View view7f09020e;
    private View view7f09064c;
    private View view7f0901f4;
    private View view7f090599;
    private View view7f0906a5;
    private View view7f090620;
    private View view7f09062b;
    private View view7f09071e;
    private View view7f09064e;
    private View view7f090096;
    private View view7f09069c;
    private View view7f0901f6;
    private View view7f090207;
    private View view7f09021d;
    private View view7f09061d;
    private View view7f0901fb;
    private View view7f090615;
    private View view7f0905a6;
    private View view7f0906c3;
    private View view7f090221;
    private View view7f0906c4;
    /**
     * Last of 35 listener-holding fields, one per listener set in the constructor and per detach
     * in unbind. A new clickable binding needs a field here, a listener in the constructor and the
     * matching two lines in unbind, or its listener outlives the binding.
     */
    private View view7f090292;

    /**
     * source is the root searched for every id, and target receives the views. A required lookup
     * throws IllegalStateException, with its description string in the message, when an id is
     * absent from source or the view found has another class. The constructor then stops at that
     * step, and the fragment keeps only the fields assigned before the failure, with no Unbinder
     * returned to clear them.
     */
    public SubjectTwoFragment_ViewBinding(final SubjectTwoFragment target, View source) {
        // Stored before any lookup so that unbind and the click handlers below, which capture the
        // final target parameter, refer to the same fragment.
        this.target = target;

        // findRequiredViewAsType finds and casts in one call; it serves views the fragment needs
        // only as fields, with no click handler attached.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        // view is reused as scratch for every clickable view: found once, cast into the fragment's
        // field, kept in a view7f… field for unbind, then given a listener, in that order.
        View view;
        // The description names both the field and the method, so an error for a missing view says
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_subject_top1, "field 'tvSubjectTop1' and method 'onViewClicked'");
        // castView checks the view already found against TextView instead of searching source a
        // second time.
        target.tvSubjectTop1 = Utils.castView(view, R.id.tv_subject_top1, "field 'tvSubjectTop1'", TextView.class);
        view7f0906ea = view;
        // DebouncingOnClickListener shares one static flag across all its instances. Example: a
        // tap on A sets the flag false, posts a runnable to A that re-enables it, and calls
        // doClick(A); a tap on B before that runnable runs sees the flag false and is dropped,
        // even though B has its own listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same onViewClicked with the tapped
                // view, so what a tap does depends wholly on how that method tells the views
                // apart.
                target.onViewClicked(clickedView);
            }
        });
        // viewProcess1 to viewProcess3 sit between the four top TextViews and get no listener;
        // they are bound as plain View, so no class is checked.
        target.viewProcess1 = Utils.findRequiredView(source, R.id.view_process1, "field 'viewProcess1'");
        // Same four steps as tvSubjectTop1; because the cast comes before setOnClickListener, a
        // cast failure leaves this view with no listener attached.
        view = Utils.findRequiredView(source, R.id.tv_subject_top2, "field 'tvSubjectTop2' and method 'onViewClicked'");
        target.tvSubjectTop2 = Utils.castView(view, R.id.tv_subject_top2, "field 'tvSubjectTop2'", TextView.class);
        view7f0906eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewProcess2 = Utils.findRequiredView(source, R.id.view_process2, "field 'viewProcess2'");
        view = Utils.findRequiredView(source, R.id.tv_subject_top3, "field 'tvSubjectTop3' and method 'onViewClicked'");
        target.tvSubjectTop3 = Utils.castView(view, R.id.tv_subject_top3, "field 'tvSubjectTop3'", TextView.class);
        view7f0906ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewProcess3 = Utils.findRequiredView(source, R.id.view_process3, "field 'viewProcess3'");
        // tvSubjectTop4 has no viewProcess after it: three connector views for four top TextViews.
        view = Utils.findRequiredView(source, R.id.tv_subject_top4, "field 'tvSubjectTop4' and method 'onViewClicked'");
        target.tvSubjectTop4 = Utils.castView(view, R.id.tv_subject_top4, "field 'tvSubjectTop4'", TextView.class);
        view7f0906ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The four login-subject TextViews route through the same onViewClicked as the top ones;
        // all eight differ only in the view passed along.
        view = Utils.findRequiredView(source, R.id.tv_login_subject1, "field 'tvLoginSubject1' and method 'onViewClicked'");
        target.tvLoginSubject1 = Utils.castView(view, R.id.tv_login_subject1, "field 'tvLoginSubject1'", TextView.class);
        view7f09063a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject2, "field 'tvLoginSubject2' and method 'onViewClicked'");
        target.tvLoginSubject2 = Utils.castView(view, R.id.tv_login_subject2, "field 'tvLoginSubject2'", TextView.class);
        view7f09063b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject3, "field 'tvLoginSubject3' and method 'onViewClicked'");
        target.tvLoginSubject3 = Utils.castView(view, R.id.tv_login_subject3, "field 'tvLoginSubject3'", TextView.class);
        view7f09063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject4, "field 'tvLoginSubject4' and method 'onViewClicked'");
        target.tvLoginSubject4 = Utils.castView(view, R.id.tv_login_subject4, "field 'tvLoginSubject4'", TextView.class);
        view7f09063d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llSelSubjectLogin is bound without a listener.
        target.llSelSubjectLogin = Utils.findRequiredViewAsType(source, R.id.ll_sel_subject_login, "field 'llSelSubjectLogin'", LinearLayout.class);
        // tvBind is clickable, while rlNoBind, bound right after it, is field-only.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        view7f0905a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlNoBind must be a LinearLayout; the cast checks only the class, so any other class
        // throws whatever the id's prefix suggests.
        target.rlNoBind = Utils.findRequiredViewAsType(source, R.id.rl_no_bind, "field 'rlNoBind'", LinearLayout.class);
        // The view under R.id.seekBar must be a RatingBar; a different widget in the layout makes
        // this line throw.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RatingBar.class);
        target.tvCoachScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_score, "field 'tvCoachScore'", TextView.class);
        // ivPhone is the one clickable view among the coach fields; tvCoachScore above and
        // ivCoachHeader, tvCoachIntro, tvCoachName, tvCoachAge and tvStatus below are field-only.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCoachHeader = Utils.findRequiredViewAsType(source, R.id.iv_coach_header, "field 'ivCoachHeader'", ImageView.class);
        target.tvCoachIntro = Utils.findRequiredViewAsType(source, R.id.tv_coach_intro, "field 'tvCoachIntro'", TextView.class);
        target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
        target.tvCoachAge = Utils.findRequiredViewAsType(source, R.id.tv_coach_age, "field 'tvCoachAge'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The listener goes on the llLeft container, not on ivLeft or tvLeft bound just above, so
        // the view passed to onViewClicked is the container.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Mirrors llLeft: ivRight and tvRight are field-only and llRight is the view that carries
        // the listener.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view7f09028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        // rlMoreRecord must be a RelativeLayout; it is clickable while tvHint and tvRecord above
        // it are not.
        view = Utils.findRequiredView(source, R.id.rl_more_record, "field 'rlMoreRecord' and method 'onViewClicked'");
        target.rlMoreRecord = Utils.castView(view, R.id.rl_more_record, "field 'rlMoreRecord'", RelativeLayout.class);
        view7f090482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ivStudyCode is clickable; tvStudySj, tvStudyTime and the cardStudy CardView after it are
        // bound as fields only.
        view = Utils.findRequiredView(source, R.id.iv_study_code, "field 'ivStudyCode' and method 'onViewClicked'");
        target.ivStudyCode = Utils.castView(view, R.id.iv_study_code, "field 'ivStudyCode'", ImageView.class);
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvStudySj = Utils.findRequiredViewAsType(source, R.id.tv_study_sj, "field 'tvStudySj'", TextView.class);
        target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
        target.cardStudy = Utils.findRequiredViewAsType(source, R.id.card_study, "field 'cardStudy'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Four streaming fields are bound without listeners; ivPlay below is the only clickable
        // view in that group.
        target.ivStreamingCover = Utils.findRequiredViewAsType(source, R.id.iv_streaming_cover, "field 'ivStreamingCover'", ImageView.class);
        target.tvStreamingStatus = Utils.findRequiredViewAsType(source, R.id.tv_streaming_status, "field 'tvStreamingStatus'", TextView.class);
        target.tvStreamingName = Utils.findRequiredViewAsType(source, R.id.tv_streaming_name, "field 'tvStreamingName'", TextView.class);
        target.tvStreamingPeople = Utils.findRequiredViewAsType(source, R.id.tv_streaming_people, "field 'tvStreamingPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view7f0901f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvAppointment and tvQuery follow ivPlay; each gets its own listener and its own view7f…
        // field, so unbind detaches them one by one.
        view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
        target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
        view7f090599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
        target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        view7f0906a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // No adapter or layout manager is set here; rvInfo and the other RecyclerView fields are
        // bare views until the fragment configures them.
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        // llFinish must be a RelativeLayout, while llPass above is a LinearLayout; each cast
        // follows the declared class, not the prefix.
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", RelativeLayout.class);
        // tvKejs, tvKslc and tvXsyk are bound one after another, each with its own listener.
        view = Utils.findRequiredView(source, R.id.tv_kejs, "field 'tvKejs' and method 'onViewClicked'");
        target.tvKejs = Utils.castView(view, R.id.tv_kejs, "field 'tvKejs'", TextView.class);
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kslc, "field 'tvKslc' and method 'onViewClicked'");
        target.tvKslc = Utils.castView(view, R.id.tv_kslc, "field 'tvKslc'", TextView.class);
        view7f09062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xsyk, "field 'tvXsyk' and method 'onViewClicked'");
        target.tvXsyk = Utils.castView(view, R.id.tv_xsyk, "field 'tvXsyk'", TextView.class);
        view7f09071e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvMoreVideo is a separate view from tvMore, tvSeeAllMore and tvSeeAllMoreCoach, so
        // onViewClicked receives a different view for each.
        view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
        target.tvMoreVideo = Utils.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'", TextView.class);
        view7f09064e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
        target.rlRoute = Utils.findRequiredViewAsType(source, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
        // cardRoute is a CardView and is itself the click target; rlRoute before it and ivRoute
        // after it are field-only.
        view = Utils.findRequiredView(source, R.id.card_route, "field 'cardRoute' and method 'onViewClicked'");
        target.cardRoute = Utils.castView(view, R.id.card_route, "field 'cardRoute'", CardView.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
        target.ivRoute = Utils.findRequiredViewAsType(source, R.id.iv_route, "field 'ivRoute'", ImageView.class);
        // scrollView and myCalendar use MyScrollview and MyMiui10Calendar; the layout must declare
        // those classes or subclasses of them for the cast to pass.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
        target.ivWjs = Utils.findRequiredViewAsType(source, R.id.iv_wjs, "field 'ivWjs'", ImageView.class);
        target.tvWjs = Utils.findRequiredViewAsType(source, R.id.tv_wjs, "field 'tvWjs'", TextView.class);
        target.llWjs = Utils.findRequiredViewAsType(source, R.id.ll_wjs, "field 'llWjs'", LinearLayout.class);
        target.ivXzjl = Utils.findRequiredViewAsType(source, R.id.iv_xzjl, "field 'ivXzjl'", ImageView.class);
        // tvPxrq is the only clickable view in the run from ivWjs to llXzjl; every other view
        // there is bound as a field alone.
        view = Utils.findRequiredView(source, R.id.tv_pxrq, "field 'tvPxrq' and method 'onViewClicked'");
        target.tvPxrq = Utils.castView(view, R.id.tv_pxrq, "field 'tvPxrq'", TextView.class);
        view7f09069c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvXzjl = Utils.findRequiredViewAsType(source, R.id.rv_xzjl, "field 'rvXzjl'", RecyclerView.class);
        target.llJllb = Utils.findRequiredViewAsType(source, R.id.ll_jllb, "field 'llJllb'", LinearLayout.class);
        target.llXzjl = Utils.findRequiredViewAsType(source, R.id.ll_xzjl, "field 'llXzjl'", LinearLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // ivQiehuan is clickable; tvNotice just before it is not.
        view = Utils.findRequiredView(source, R.id.iv_qiehuan, "field 'ivQiehuan' and method 'onViewClicked'");
        target.ivQiehuan = Utils.castView(view, R.id.iv_qiehuan, "field 'ivQiehuan'", ImageView.class);
        view7f0901f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ivShangyue and ivXiayue bracket tvBenyue; only the two images get listeners, and
        // tvBenyue is field-only.
        view = Utils.findRequiredView(source, R.id.iv_shangyue, "field 'ivShangyue' and method 'onViewClicked'");
        target.ivShangyue = Utils.castView(view, R.id.iv_shangyue, "field 'ivShangyue'", ImageView.class);
        view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBenyue = Utils.findRequiredViewAsType(source, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_xiayue, "field 'ivXiayue' and method 'onViewClicked'");
        target.ivXiayue = Utils.castView(view, R.id.iv_xiayue, "field 'ivXiayue'", ImageView.class);
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The id calendar fills the field myCalendar; only the id and the class are checked, so
        // field and id names need not match.
        target.myCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'myCalendar'", MyMiui10Calendar.class);
        target.llQrKcb = Utils.findRequiredViewAsType(source, R.id.ll_qr_kcb, "field 'llQrKcb'", LinearLayout.class);
        target.llRili = Utils.findRequiredViewAsType(source, R.id.ll_rili, "field 'llRili'", LinearLayout.class);
        target.rvQrKcb = Utils.findRequiredViewAsType(source, R.id.rv_qr_kcb, "field 'rvQrKcb'", RecyclerView.class);
        // tvKbqr follows three field-only views (llQrKcb, llRili, rvQrKcb) and is the clickable
        // one of that group.
        view = Utils.findRequiredView(source, R.id.tv_kbqr, "field 'tvKbqr' and method 'onViewClicked'");
        target.tvKbqr = Utils.castView(view, R.id.tv_kbqr, "field 'tvKbqr'", TextView.class);
        view7f09061d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ivRecord, tvJhkc and tvBkkc come next, each with its own listener and view7f… field.
        view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
        target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        view7f0901fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jhkc, "field 'tvJhkc' and method 'onViewClicked'");
        target.tvJhkc = Utils.castView(view, R.id.tv_jhkc, "field 'tvJhkc'", TextView.class);
        view7f090615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bkkc, "field 'tvBkkc' and method 'onViewClicked'");
        target.tvBkkc = Utils.castView(view, R.id.tv_bkkc, "field 'tvBkkc'", TextView.class);
        view7f0905a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvKcb = Utils.findRequiredViewAsType(source, R.id.rv_kcb, "field 'rvKcb'", RecyclerView.class);
        // tvSeeAllMore follows rvKcb, which is field-only.
        view = Utils.findRequiredView(source, R.id.tv_see_all_more, "field 'tvSeeAllMore' and method 'onViewClicked'");
        target.tvSeeAllMore = Utils.castView(view, R.id.tv_see_all_more, "field 'tvSeeAllMore'", TextView.class);
        view7f0906c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yueke, "field 'ivYueke' and method 'onViewClicked'");
        target.ivYueke = Utils.castView(view, R.id.iv_yueke, "field 'ivYueke'", ImageView.class);
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Five views from llKcb to ivZhuan are bound without listeners before the last two
        // clickable bindings.
        target.llKcb = Utils.findRequiredViewAsType(source, R.id.ll_kcb, "field 'llKcb'", LinearLayout.class);
        target.ivKcb = Utils.findRequiredViewAsType(source, R.id.iv_kcb, "field 'ivKcb'", ImageView.class);
        target.ivQrkb = Utils.findRequiredViewAsType(source, R.id.iv_qrkb, "field 'ivQrkb'", ImageView.class);
        target.llXzsj = Utils.findRequiredViewAsType(source, R.id.ll_xzsj, "field 'llXzsj'", LinearLayout.class);
        target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_all_more_coach, "field 'tvSeeAllMoreCoach' and method 'onViewClicked'");
        target.tvSeeAllMoreCoach = Utils.castView(view, R.id.tv_see_all_more_coach, "field 'tvSeeAllMoreCoach'", TextView.class);
        view7f0906c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_send_course is the one binding with no fragment field: the description names only the
        // method, there is no cast, and view7f090292 is the only reference kept here, which unbind
        // needs to remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_send_course, "method 'onViewClicked'");
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must run at most once per binding; after it, the fragment's view fields are null and its
     * views no longer call onViewClicked.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the rest of the method still reaches
        // the fragment.
        SubjectTwoFragment target = this.target;
        // A null target means unbind already ran; the exception gives a clear message instead of a
        // failure on the view7f… fields that the first call already nulled.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so if a later line throws, a second call still stops at
        // the check above.
        this.target = null;

        // Nulls the fragment's fields in the order the constructor set them; code in the fragment
        // that touches these views afterwards sees null.
        target.banner = null;
        target.cardView = null;
        target.tvSubjectTop1 = null;
        target.viewProcess1 = null;
        target.tvSubjectTop2 = null;
        target.viewProcess2 = null;
        target.tvSubjectTop3 = null;
        target.viewProcess3 = null;
        target.tvSubjectTop4 = null;
        target.tvLoginSubject1 = null;
        target.tvLoginSubject2 = null;
        target.tvLoginSubject3 = null;
        target.tvLoginSubject4 = null;
        target.llSelSubjectLogin = null;
        target.tvBind = null;
        target.rlNoBind = null;
        target.seekBar = null;
        target.tvCoachScore = null;
        target.ivPhone = null;
        target.ivCoachHeader = null;
        target.tvCoachIntro = null;
        target.tvCoachName = null;
        target.tvCoachAge = null;
        target.tvStatus = null;
        target.ivLeft = null;
        target.tvLeft = null;
        target.llLeft = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvHint = null;
        target.tvRecord = null;
        target.rlMoreRecord = null;
        target.ivStudyCode = null;
        target.tvStudySj = null;
        target.tvStudyTime = null;
        target.cardStudy = null;
        target.tvMore = null;
        target.ivStreamingCover = null;
        target.tvStreamingStatus = null;
        target.tvStreamingName = null;
        target.tvStreamingPeople = null;
        target.ivPlay = null;
        target.tvAppointment = null;
        target.tvQuery = null;
        target.rvInfo = null;
        target.tvPass = null;
        target.llPass = null;
        target.tvFinish = null;
        target.llFinish = null;
        target.tvKejs = null;
        target.tvKslc = null;
        target.tvXsyk = null;
        target.tvMoreVideo = null;
        target.rlSchool = null;
        target.rlRoute = null;
        target.cardRoute = null;
        target.llIntro = null;
        target.ivRoute = null;
        target.scrollView = null;
        target.ivWjs = null;
        target.tvWjs = null;
        target.llWjs = null;
        target.ivXzjl = null;
        target.tvPxrq = null;
        target.rvXzjl = null;
        target.llJllb = null;
        target.llXzjl = null;
        target.tvNotice = null;
        target.ivQiehuan = null;
        target.ivShangyue = null;
        target.tvBenyue = null;
        target.ivXiayue = null;
        target.myCalendar = null;
        target.llQrKcb = null;
        target.llRili = null;
        target.rvQrKcb = null;
        target.tvKbqr = null;
        target.ivRecord = null;
        target.tvJhkc = null;
        target.tvBkkc = null;
        target.rvKcb = null;
        target.tvSeeAllMore = null;
        target.ivYueke = null;
        target.llKcb = null;
        target.ivKcb = null;
        target.ivQrkb = null;
        target.llXzsj = null;
        target.ivZhuan = null;
        target.tvSeeAllMoreCoach = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the fragment; left attached, they would keep the fragment reachable
        // from the old views.
        view7f0906ea.setOnClickListener(null);
        view7f0906ea = null;
        view7f0906eb.setOnClickListener(null);
        view7f0906eb = null;
        view7f0906ec.setOnClickListener(null);
        view7f0906ec = null;
        view7f0906ed.setOnClickListener(null);
        view7f0906ed = null;
        view7f09063a.setOnClickListener(null);
        view7f09063a = null;
        view7f09063b.setOnClickListener(null);
        view7f09063b = null;
        view7f09063c.setOnClickListener(null);
        view7f09063c = null;
        view7f09063d.setOnClickListener(null);
        view7f09063d = null;
        view7f0905a5.setOnClickListener(null);
        view7f0905a5 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f09028b.setOnClickListener(null);
        view7f09028b = null;
        view7f090482.setOnClickListener(null);
        view7f090482 = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
        view7f0901f4.setOnClickListener(null);
        view7f0901f4 = null;
        view7f090599.setOnClickListener(null);
        view7f090599 = null;
        view7f0906a5.setOnClickListener(null);
        view7f0906a5 = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09062b.setOnClickListener(null);
        view7f09062b = null;
        view7f09071e.setOnClickListener(null);
        view7f09071e = null;
        view7f09064e.setOnClickListener(null);
        view7f09064e = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f09069c.setOnClickListener(null);
        view7f09069c = null;
        view7f0901f6.setOnClickListener(null);
        view7f0901f6 = null;
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f09061d.setOnClickListener(null);
        view7f09061d = null;
        view7f0901fb.setOnClickListener(null);
        view7f0901fb = null;
        view7f090615.setOnClickListener(null);
        view7f090615 = null;
        view7f0905a6.setOnClickListener(null);
        view7f0905a6 = null;
        view7f0906c3.setOnClickListener(null);
        view7f0906c3 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f0906c4.setOnClickListener(null);
        view7f0906c4 = null;
        // ll_send_course loses its listener like the others even though the fragment never had a
        // field for it; this field is the only way to reach that view here.
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
    }
}
