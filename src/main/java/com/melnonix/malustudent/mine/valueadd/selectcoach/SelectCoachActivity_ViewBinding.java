/*
 * Looks up the activity's coach list and confirm button by id, assigns them to its fields, and
 * routes clicks on the button to onViewClicked through a debouncing listener. unbind reverses this
 * by clearing both fields and the listener. A second unbind throws IllegalStateException because
 * the target is already null.
 */
package com.melnonix.malustudent.mine.valueadd.selectcoach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class SelectCoachActivity_ViewBinding implements Unbinder {
    private SelectCoachActivity target;

    private View textDetermineView;

    public SelectCoachActivity_ViewBinding(SelectCoachActivity target) {
        // With no root view given, the window's decor view is used, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCoachActivity_ViewBinding(final SelectCoachActivity target, View source) {
        this.target = target;

        target.recyclerCoach = Utils.findRequiredViewAsType(source, R.id.recycler_coach, "field 'recyclerCoach'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.text_determine, "field 'textDetermine' and method 'onViewClicked'");
        target.textDetermine = Utils.castView(view, R.id.text_determine, "field 'textDetermine'", RoundTextView.class);
        // The raw view is kept only so unbind can remove the click listener later.
        textDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCoachActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail the null check above.
        this.target = null;

        target.recyclerCoach = null;
        target.textDetermine = null;

        textDetermineView.setOnClickListener(null);
        textDetermineView = null;
    }
}
