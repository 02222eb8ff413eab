/*
 * Binds ExperienceActivity's textInfo field to the text_info view and clears it again on unbind;
 * the one-argument constructor searches the activity's whole window.
 */
package com.melnonix.malustudent.practice.examroom.experience;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ExperienceActivity_ViewBinding implements Unbinder {
    private ExperienceActivity target;

    public ExperienceActivity_ViewBinding(ExperienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExperienceActivity_ViewBinding(ExperienceActivity target, View source) {
        this.target = target;

        // The lookup throws if text_info is missing or is not a TextView, with the quoted field
        // name in the message.
        target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ExperienceActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInfo = null;
    }
}
