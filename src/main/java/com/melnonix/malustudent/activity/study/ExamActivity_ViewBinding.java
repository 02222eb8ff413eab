/*
 * Connects ExamActivity to its layout. The two-argument constructor looks up each view by id under
 * a root view, casts it and stores it in the activity's fields. It also hooks five views (back,
 * collect, number selector, right-hand title text and paper icon) to the activity's single
 * onViewClicked handler. unbind reverses both steps and may run only once after construction; the
 * private View fields exist so unbind can reach the views whose listeners it detaches.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;
    private View ivBackView;
    private View llCollectView;
    private View rlSelNumView;
    private View tvRightView;
    private View ivPaperView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs, or the required lookups below find nothing.
     */
    public ExamActivity_ViewBinding(ExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent under source or the view has another
        // type; the quoted text names the field in that error message.
        target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ViewPager.class);
        // Views that are both stored and clickable are looked up untyped first, so the same object
        // can be cast into the field and also kept in ivBackView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The anonymous listener captures the final target, so every clickable view here reaches
        // the same onViewClicked, which must tell them apart by the clicked view; the debouncing
        // base ignores further taps until it re-enables itself on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvCuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tvCuo'", TextView.class);
        target.tvDui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tvDui'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_sel_num, "field 'rlSelNum' and method 'onViewClicked'");
        target.rlSelNum = Utils.castView(view, R.id.rl_sel_num, "field 'rlSelNum'", LinearLayout.class);
        rlSelNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
        target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
        // viewBottom and viewTop are taken as plain View with no cast, so any view type under
        // those ids is accepted.
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.llPractice = Utils.findRequiredViewAsType(source, R.id.ll_practice, "field 'llPractice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_paper, "field 'ivPaper' and method 'onViewClicked'");
        target.ivPaper = Utils.castView(view, R.id.iv_paper, "field 'ivPaper'", ImageView.class);
        ivPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding the view tree after unbind;
        // activity code that reads these fields afterwards gets null.
        target.vpTest = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.tvNowNum = null;
        target.tvTotalNum = null;
        target.tvCuo = null;
        target.tvDui = null;
        target.tvCollect = null;
        target.llCollect = null;
        target.ivNum = null;
        target.rlSelNum = null;
        target.ivCuo = null;
        target.ivDui = null;
        target.viewBottom = null;
        target.rlBottom = null;
        target.viewTop = null;
        target.llPractice = null;
        target.tvRight = null;
        target.tvTime = null;
        target.rlTitle = null;
        target.ivPaper = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer keep the activity reachable; the handles are cleared afterwards for the same
        // reason.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        rlSelNumView.setOnClickListener(null);
        rlSelNumView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivPaperView.setOnClickListener(null);
        ivPaperView = null;
    }
}
