/*
 * Connects SchoolFiltrateActivity's annotated fields to the views in its layout and routes taps on
 * the back, reset and submit views to onViewClicked; unbind undoes both. The three clicked views
 * are kept in fields only so unbind can detach their listeners later.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SchoolFiltrateActivity_ViewBinding implements Unbinder {
    private SchoolFiltrateActivity target;

    private View view7f0901b8;
    private View view7f0906b3;
    private View view7f0906ee;

    /**
     * Searches from the window's decor view, so the content view must already be set when this
     * runs.
     */
    public SchoolFiltrateActivity_ViewBinding(SchoolFiltrateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFiltrateActivity_ViewBinding(final SchoolFiltrateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        target.rvCardType = Utils.findRequiredViewAsType(source, R.id.rv_card_type, "field 'rvCardType'", RecyclerView.class);
        target.rvClassType = Utils.findRequiredViewAsType(source, R.id.rv_class_type, "field 'rvClassType'", RecyclerView.class);
        target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
        target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901b8 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double press does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view7f0906b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f0906ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches the three listeners.
     */
    @Override
    public void unbind() {
        SchoolFiltrateActivity target = this.target;
        // target is nulled before anything else is cleared, so a second call fails here instead of
        // running on half-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCity = null;
        target.rvArea = null;
        target.rvCardType = null;
        target.rvClassType = null;
        target.rvActivity = null;
        target.rlArea = null;

        // Removing the listeners drops the anonymous classes that hold a reference to target.
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f0906b3.setOnClickListener(null);
        view7f0906b3 = null;
        view7f0906ee.setOnClickListener(null);
        view7f0906ee = null;
    }
}
