/*
 * Connects a SubjectOneFragment's layout to its view fields and sends taps on eighteen views to
 * its one onViewClicked handler, then undoes all of it in unbind. The constructor looks up every
 * view by id under the given root. When a field has a narrower type, it casts the view. For each
 * clickable view it keeps its own reference so the listener can be removed later. The fragment
 * owns the view fields, while this object owns the click references. unbind may run only once
 * after construction, and a second call throws.
 */
package com.melnonix.malustudent.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melnonix.common.custom.CircularProgressView;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing Unbinder lets the fragment keep this object and call unbind when its views go away,
 * with no need to know which views were bound.
 */
public class SubjectOneFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It stays non-null from construction until unbind clears it, and
     * that null is how a repeated unbind is detected.
     */
    private SubjectOneFragment target;

    /**
     * Each click field holds a view that got a listener in the constructor so unbind can detach
     * it. Nine of these views have no matching fragment field, so for them this is the only
     * reference.
     */
    private View clickStreamingCover;
    private View clickSubjectTop1;
    private View clickSubjectTop2;
    private View clickSubjectTop3;
    private View clickSubjectTop4;
    private View clickLoginSubject1;
    private View clickLoginSubject2;
    private View clickLoginSubject3;
    private View clickLoginSubject4;
    private View clickOrderPractice;
    private View clickSimulatePractice;
    private View clickVipCourse;
    private View clickSpecialStrategy;
    private View clickWrongTopic;
    private View clickCollect;
    private View clickMore;
    private View clickAppointment;
    private View clickQuery;

    /**
     * source must be a root containing every id used below. A missing id, or a view of the wrong
     * type, raises an error whose message comes from the description string passed with each
     * lookup.
     */
    public SubjectOneFragment_ViewBinding(SubjectOneFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. It is used where the view needs a
        // typed field but no click listener.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderRate = Utils.findRequiredViewAsType(source, R.id.tv_order_rate, "field 'tvOrderRate'", TextView.class);
        target.tvSimulateRate = Utils.findRequiredViewAsType(source, R.id.tv_simulate_rate, "field 'tvSimulateRate'", TextView.class);
        // One local is reused for every clickable view. The untyped View is what gets stored in a
        // click field and given a listener.
        View view;
        // Clickable views with a field are found first and cast second, so the same uncast View
        // can be both stored in clickStreamingCover and wired up.
        view = Utils.findRequiredView(source, R.id.iv_streaming_cover, "field 'ivStreamingCover' and method 'onViewClicked'");
        target.ivStreamingCover = Utils.castView(view, R.id.iv_streaming_cover, "field 'ivStreamingCover'", ImageView.class);
        clickStreamingCover = view;
        // In this library the debounce state is shared by all such listeners. After one tap,
        // further taps on any bound view are dropped until the main thread re-enables them, so a
        // quick double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method, so the fragment must
                // tell taps apart by the id of v. The anonymous class captures target, and this is
                // why unbind removes it.
                target.onViewClicked(v);
            }
        });
        // The streaming name, status and people views are plain typed fields with no click
        // behavior.
        target.tvStreamingStatus = Utils.findRequiredViewAsType(source, R.id.tv_streaming_status, "field 'tvStreamingStatus'", TextView.class);
        target.tvStreamingName = Utils.findRequiredViewAsType(source, R.id.tv_streaming_name, "field 'tvStreamingName'", TextView.class);
        target.tvStreamingPeople = Utils.findRequiredViewAsType(source, R.id.tv_streaming_people, "field 'tvStreamingPeople'", TextView.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        // Each of the four subject tabs at the top is both a typed field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_subject_top1, "field 'tvSubjectTop1' and method 'onViewClicked'");
        target.tvSubjectTop1 = Utils.castView(view, R.id.tv_subject_top1, "field 'tvSubjectTop1'", TextView.class);
        clickSubjectTop1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // viewProcess1 stays a plain View, so no cast is done. The same holds for viewProcess2 and
        // viewProcess3.
        target.viewProcess1 = Utils.findRequiredView(source, R.id.view_process1, "field 'viewProcess1'");
        view = Utils.findRequiredView(source, R.id.tv_subject_top2, "field 'tvSubjectTop2' and method 'onViewClicked'");
        target.tvSubjectTop2 = Utils.castView(view, R.id.tv_subject_top2, "field 'tvSubjectTop2'", TextView.class);
        clickSubjectTop2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewProcess2 = Utils.findRequiredView(source, R.id.view_process2, "field 'viewProcess2'");
        view = Utils.findRequiredView(source, R.id.tv_subject_top3, "field 'tvSubjectTop3' and method 'onViewClicked'");
        target.tvSubjectTop3 = Utils.castView(view, R.id.tv_subject_top3, "field 'tvSubjectTop3'", TextView.class);
        clickSubjectTop3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewProcess3 = Utils.findRequiredView(source, R.id.view_process3, "field 'viewProcess3'");
        view = Utils.findRequiredView(source, R.id.tv_subject_top4, "field 'tvSubjectTop4' and method 'onViewClicked'");
        target.tvSubjectTop4 = Utils.castView(view, R.id.tv_subject_top4, "field 'tvSubjectTop4'", TextView.class);
        clickSubjectTop4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four subject choices under llSelSubjectLogin follow the same find, cast, store and
        // listen pattern as the top tabs.
        view = Utils.findRequiredView(source, R.id.tv_login_subject1, "field 'tvLoginSubject1' and method 'onViewClicked'");
        target.tvLoginSubject1 = Utils.castView(view, R.id.tv_login_subject1, "field 'tvLoginSubject1'", TextView.class);
        clickLoginSubject1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject2, "field 'tvLoginSubject2' and method 'onViewClicked'");
        target.tvLoginSubject2 = Utils.castView(view, R.id.tv_login_subject2, "field 'tvLoginSubject2'", TextView.class);
        clickLoginSubject2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject3, "field 'tvLoginSubject3' and method 'onViewClicked'");
        target.tvLoginSubject3 = Utils.castView(view, R.id.tv_login_subject3, "field 'tvLoginSubject3'", TextView.class);
        clickLoginSubject3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_subject4, "field 'tvLoginSubject4' and method 'onViewClicked'");
        target.tvLoginSubject4 = Utils.castView(view, R.id.tv_login_subject4, "field 'tvLoginSubject4'", TextView.class);
        clickLoginSubject4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSelSubjectLogin = Utils.findRequiredViewAsType(source, R.id.ll_sel_subject_login, "field 'llSelSubjectLogin'", LinearLayout.class);
        // pvMnks and pvSulx are cast to the project's CircularProgressView. The lookup fails if
        // the layout holds another view type under these ids.
        target.pvMnks = Utils.findRequiredViewAsType(source, R.id.pv_mnks, "field 'pvMnks'", CircularProgressView.class);
        target.pvSulx = Utils.findRequiredViewAsType(source, R.id.pv_sulx, "field 'pvSulx'", CircularProgressView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        // From here on each view has only a click binding and no fragment field. The description
        // names only the method, and the click field is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.rl_order_practice, "method 'onViewClicked'");
        clickOrderPractice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_simulate_practice, "method 'onViewClicked'");
        clickSimulatePractice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six text entries from VIP course to query are wired identically. Their taps differ
        // only by view id once they reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_vip_course, "method 'onViewClicked'");
        clickVipCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_special_strategy, "method 'onViewClicked'");
        clickSpecialStrategy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wrong_topic, "method 'onViewClicked'");
        clickWrongTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
        clickCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        clickMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
        clickAppointment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        clickQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The fragment fields are cleared first, then the listeners, so after unbind neither the
     * fragment nor this object holds any bound view.
     */
    @Override
    public void unbind() {
        // Reading into a local before the null check lets the method work on the fragment while
        // the field itself is cleared right away.
        SubjectOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps marks the binding as used up. Any later unbind
        // call then fails the check above.
        this.target = null;

        // Nulling the 26 fragment fields keeps the fragment from holding views once its layout is
        // gone. Code that reads them after unbind sees null.
        target.banner = null;
        target.cardView = null;
        target.tvOrderNum = null;
        target.tvOrderRate = null;
        target.tvSimulateRate = null;
        target.ivStreamingCover = null;
        target.tvStreamingStatus = null;
        target.tvStreamingName = null;
        target.tvStreamingPeople = null;
        target.rvInfo = null;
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
        target.pvMnks = null;
        target.pvSulx = null;
        target.refreshLayout = null;
        target.ivInfo = null;

        // Detaching each listener breaks the link from the view back to the fragment that the
        // anonymous listener captured. The click field is then nulled so this object releases the
        // view as well.
        clickStreamingCover.setOnClickListener(null);
        clickStreamingCover = null;
        clickSubjectTop1.setOnClickListener(null);
        clickSubjectTop1 = null;
        clickSubjectTop2.setOnClickListener(null);
        clickSubjectTop2 = null;
        clickSubjectTop3.setOnClickListener(null);
        clickSubjectTop3 = null;
        clickSubjectTop4.setOnClickListener(null);
        clickSubjectTop4 = null;
        clickLoginSubject1.setOnClickListener(null);
        clickLoginSubject1 = null;
        clickLoginSubject2.setOnClickListener(null);
        clickLoginSubject2 = null;
        clickLoginSubject3.setOnClickListener(null);
        clickLoginSubject3 = null;
        clickLoginSubject4.setOnClickListener(null);
        clickLoginSubject4 = null;
        // The nine click-only views get the same treatment, because nothing else holds their
        // listeners.
        clickOrderPractice.setOnClickListener(null);
        clickOrderPractice = null;
        clickSimulatePractice.setOnClickListener(null);
        clickSimulatePractice = null;
        clickVipCourse.setOnClickListener(null);
        clickVipCourse = null;
        clickSpecialStrategy.setOnClickListener(null);
        clickSpecialStrategy = null;
        clickWrongTopic.setOnClickListener(null);
        clickWrongTopic = null;
        clickCollect.setOnClickListener(null);
        clickCollect = null;
        clickMore.setOnClickListener(null);
        clickMore = null;
        clickAppointment.setOnClickListener(null);
        clickAppointment = null;
        // The query view is the last of the eighteen listeners set in the constructor. Every one
        // set there is removed here.
        clickQuery.setOnClickListener(null);
        clickQuery = null;
    }
}
