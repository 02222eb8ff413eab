/*
 * Binds the answer-mode fragment's view fields to views inside a given root view and clears them
 * again. The constructor looks each view up by id, casts it to the field's type and keeps the
 * target so that unbind can null the same nine fields. Construct it once the layout holding these
 * ids exists, and call unbind at most once, because a second call throws.
 */
package com.melnonix.malustudent.subject.question.answermode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.mylibrary.SlidingUpPanelLayout;
import com.melnonix.widget.recyclerviewpager.RecyclerViewPager;

public class AnswerModeFragment_ViewBinding implements Unbinder {
    private AnswerModeFragment target;

    public AnswerModeFragment_ViewBinding(AnswerModeFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws an IllegalStateException that names the
        // quoted field when the id is not found in source or the view is not of the requested
        // class, so a layout without one of these ids fails here at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mRecyclerView'", RecyclerViewPager.class);
        target.checkboxCollect = Utils.findRequiredViewAsType(source, R.id.checkbox_collect, "field 'checkboxCollect'", CheckBox.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.textCorrect = Utils.findRequiredViewAsType(source, R.id.text_correct, "field 'textCorrect'", TextView.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
        target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
        target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'listRecycler'", RecyclerView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    }

    @Override
    public void unbind() {
        AnswerModeFragment target = this.target;
        // The target reference is the only state; it is cleared before the fields are nulled, so
        // any later unbind on this instance hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.checkboxCollect = null;
        target.tvCommit = null;
        target.textCorrect = null;
        target.textError = null;
        target.textPosition = null;
        target.listRecycler = null;
        target.dragView = null;
        target.slidingLayout = null;
    }
}
