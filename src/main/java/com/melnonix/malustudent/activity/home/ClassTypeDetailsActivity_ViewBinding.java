/*
 * Connects ClassTypeDetailsActivity's annotated fields and its click handler to the views of its
 * layout, and releases them again. The constructor looks up each view by id under the given root
 * and assigns it to the matching field. tv_see, iv_back and tv_apply also get a debouncing
 * listener that forwards to onViewClicked, and they are kept in fields so unbind can detach those
 * listeners later. unbind nulls every field the constructor set and may run only once.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ClassTypeDetailsActivity_ViewBinding implements Unbinder {
    private ClassTypeDetailsActivity target;

    /**
     * These hold tv_see, iv_back and tv_apply, in that order, so unbind can remove their
     * listeners.
     */
    private View view7f0906c0;
    private View view7f0901b8;
    private View view7f090597;

    public ClassTypeDetailsActivity_ViewBinding(ClassTypeDetailsActivity target) {
        // Uses the window's decor view as the root, so views are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ClassTypeDetailsActivity_ViewBinding(final ClassTypeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is missing from the root
        // or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        target.tvPxDuration = Utils.findRequiredViewAsType(source, R.id.tv_px_duration, "field 'tvPxDuration'", TextView.class);
        target.tvKsDuration = Utils.findRequiredViewAsType(source, R.id.tv_ks_duration, "field 'tvKsDuration'", TextView.class);
        target.tvPxFrame = Utils.findRequiredViewAsType(source, R.id.tv_px_frame, "field 'tvPxFrame'", TextView.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
        target.tvDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_day_limit, "field 'tvDayLimit'", TextView.class);
        target.tvKsLimit = Utils.findRequiredViewAsType(source, R.id.tv_ks_limit, "field 'tvKsLimit'", TextView.class);
        target.tvYkTime = Utils.findRequiredViewAsType(source, R.id.tv_yk_time, "field 'tvYkTime'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.tvOtherServices = Utils.findRequiredViewAsType(source, R.id.tv_other_services, "field 'tvOtherServices'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.llTuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'llTuwen'", LinearLayout.class);
        // tv_see is both a field and a click target, so it is looked up once, cast for the field,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        view7f0906c0 = view;
        // The debouncing listener suppresses rapid repeated clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHuodong = Utils.findRequiredViewAsType(source, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
        // iv_back and tv_apply have no fields; they are looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
        view7f090597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClassTypeDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as released before the fields are nulled.
        this.target = null;

        target.tvTitle = null;
        target.tvTypeName = null;
        target.tvPrice = null;
        target.rvLabel = null;
        target.tvPxDuration = null;
        target.tvKsDuration = null;
        target.tvPxFrame = null;
        target.tvWay = null;
        target.tvDayLimit = null;
        target.tvKsLimit = null;
        target.tvYkTime = null;
        target.tvCondition = null;
        target.tvOtherServices = null;
        target.tvType = null;
        target.llOther = null;
        target.rvImg = null;
        target.tvIntroduction = null;
        target.llTuwen = null;
        target.tvSee = null;
        target.ivHuodong = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0906c0.setOnClickListener(null);
        view7f0906c0 = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f090597.setOnClickListener(null);
        view7f090597 = null;
    }
}
