/*
 * Connects ExamResultActivity to its layout: the constructor looks up each required view under a
 * root view, stores it in the activity's fields and routes clicks on four views (begin, see
 * errors, upgrade and back) to the activity's onViewClicked, which tells them apart by id. unbind
 * undoes both steps once; the private View fields are kept only so unbind can detach those four
 * listeners.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
    private ExamResultActivity target;
    private View tvBeginView;
    private View tvSeeErrorView;
    private View tvToUpgradeView;
    private View ivBackView;

    /**
     * Uses the decor view as the search root, so the activity's content view must already be set.
     */
    public ExamResultActivity_ViewBinding(ExamResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
        this.target = target;

        View view;
        // Stored untyped because the activity declares this field as View; its layout params are
        // cast in the activity itself.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
        target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
        target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
        tvBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_error, "field 'tvSeeError' and method 'onViewClicked'");
        target.tvSeeError = Utils.castView(view, R.id.tv_see_error, "field 'tvSeeError'", TextView.class);
        tvSeeErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_upgrade, "field 'tvToUpgrade' and method 'onViewClicked'");
        target.tvToUpgrade = Utils.castView(view, R.id.tv_to_upgrade, "field 'tvToUpgrade'", TextView.class);
        tvToUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has no field in the activity, so it is looked up only to attach the
        // listener, and ivBackView is the binder's only reference to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamResultActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view tree from the activity; the back icon needs no
        // entry here as it was never stored on the activity.
        target.view = null;
        target.tvTitle = null;
        target.tvScore = null;
        target.tvPass = null;
        target.tvTime = null;
        target.tvNowNum = null;
        target.tvErrorNum = null;
        target.tvBegin = null;
        target.tvSeeError = null;
        target.ivVip = null;
        target.tvVipTips = null;
        target.llVip = null;
        target.tvToUpgrade = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        tvBeginView.setOnClickListener(null);
        tvBeginView = null;
        tvSeeErrorView.setOnClickListener(null);
        tvSeeErrorView = null;
        tvToUpgradeView.setOnClickListener(null);
        tvToUpgradeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
