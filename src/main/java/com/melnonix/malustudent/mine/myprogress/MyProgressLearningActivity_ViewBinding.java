/*
 * Binds the progress activity's nine view fields to views found by id, and clears them again on
 * unbind.
 */
package com.melnonix.malustudent.mine.myprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyProgressLearningActivity_ViewBinding implements Unbinder {
    private MyProgressLearningActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public MyProgressLearningActivity_ViewBinding(MyProgressLearningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: Utils throws if the id is not found, and the AsType variants also
     * cast to the field's type; the quoted string names the field in that error.
     */
    public MyProgressLearningActivity_ViewBinding(MyProgressLearningActivity target, View source) {
        this.target = target;

        target.recyclerProgressLearning = Utils.findRequiredViewAsType(source, R.id.recycler_progress_learning, "field 'recyclerProgressLearning'", RecyclerView.class);
        target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.textNotStartLearning = Utils.findRequiredViewAsType(source, R.id.text_not_start_learning, "field 'textNotStartLearning'", TextView.class);
    }

    /**
     * A second unbind throws because target is nulled first; the fields are then cleared so the
     * activity no longer holds the views.
     */
    @Override
    public void unbind() {
        MyProgressLearningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerProgressLearning = null;
        target.image4 = null;
        target.view3 = null;
        target.image3 = null;
        target.view2 = null;
        target.image2 = null;
        target.view1 = null;
        target.image1 = null;
        target.textNotStartLearning = null;
    }
}
