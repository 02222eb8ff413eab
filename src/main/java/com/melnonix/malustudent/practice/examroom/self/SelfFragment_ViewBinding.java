/*
 * Wires SelfFragment's views. It looks up each bound field in the given root view and casts it to
 * the declared type. For the four clickable views, it also installs a listener that forwards to
 * onViewClicked. Those four views are kept in this object so unbind can later remove their
 * listeners and drop every reference it set.
 */
package com.melnonix.malustudent.practice.examroom.self;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SelfFragment_ViewBinding implements Unbinder {
    private SelfFragment target;

    /**
     * Kept only so unbind can detach the listeners; the fragment's own fields are nulled
     * separately.
     */
    private View textSelectExamView;
    private View textSelectTimeView;
    private View btnDetermineView;
    private View chbSelectAllView;

    /**
     * Unlike the activity binding there is no one-argument form; the caller supplies the root view
     * to search.
     */
    public SelfFragment_ViewBinding(final SelfFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent. The message names both the field and the method, so a broken
        // layout points straight to this binding.
        view = Utils.findRequiredView(source, R.id.text_select_exam, "field 'textSelectExam' and method 'onViewClicked'");
        // The cast is a separate step so the same found view serves both the field and the
        // listener.
        target.textSelectExam = Utils.castView(view, R.id.text_select_exam, "field 'textSelectExam'", TextView.class);
        textSelectExamView = view;
        // The debouncing listener filters clicks that arrive in quick succession, so a rapid
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
        target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
        textSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onViewClicked'");
        target.btnDetermine = Utils.castView(view, R.id.btn_determine, "field 'btnDetermine'", Button.class);
        btnDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.chb_select_all, "field 'chbSelectAll' and method 'onViewClicked'");
        target.chbSelectAll = Utils.castView(view, R.id.chb_select_all, "field 'chbSelectAll'", CheckBox.class);
        chbSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two views take no clicks, so they are found and cast in one step and not stored
        // here.
        target.textOrdersTotalYuan = Utils.findRequiredViewAsType(source, R.id.text_orders_total_yuan, "field 'textOrdersTotalYuan'", TextView.class);
        target.recyclerOrderlist = Utils.findRequiredViewAsType(source, R.id.recycler_orderlist, "field 'recyclerOrderlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelfFragment target = this.target;
        // Calling unbind twice throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSelectExam = null;
        target.textSelectTime = null;
        target.btnDetermine = null;
        target.chbSelectAll = null;
        target.textOrdersTotalYuan = null;
        target.recyclerOrderlist = null;

        // Each listener holds the final target reference. Removing the listeners stops the views
        // from keeping the fragment reachable.
        textSelectExamView.setOnClickListener(null);
        textSelectExamView = null;
        textSelectTimeView.setOnClickListener(null);
        textSelectTimeView = null;
        btnDetermineView.setOnClickListener(null);
        btnDetermineView = null;
        chbSelectAllView.setOnClickListener(null);
        chbSelectAllView = null;
    }
}
