/*
 * Links the guide activity's four view fields to their layout ids and clears them again on unbind;
 * no listeners are set here.
 */
package com.melnonix.malustudent.guide;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class LearnerGuideActivity_ViewBinding implements Unbinder {
    private LearnerGuideActivity target;

    public LearnerGuideActivity_ViewBinding(LearnerGuideActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LearnerGuideActivity_ViewBinding(LearnerGuideActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated type, so binding
        // fails at once.
        target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
        target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        LearnerGuideActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioRecommend = null;
        target.radioDistance = null;
        target.radiogroup = null;
        target.webView = null;
    }
}
