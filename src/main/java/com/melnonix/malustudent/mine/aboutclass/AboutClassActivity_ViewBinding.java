/*
 * Finds the four views AboutClassActivity declares with @BindView by their ids, assigns them to
 * its fields, and sets them back to null on unbind.
 */
package com.melnonix.malustudent.mine.aboutclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class AboutClassActivity_ViewBinding implements Unbinder {
  private AboutClassActivity target;

  public AboutClassActivity_ViewBinding(AboutClassActivity target) {
    // This constructor searches the activity's entire window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutClassActivity_ViewBinding(AboutClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.radioSubjectTwo = Utils.findRequiredViewAsType(source, R.id.radio_subject_two, "field 'radioSubjectTwo'", RadioButton.class);
    target.radioSubjectThree = Utils.findRequiredViewAsType(source, R.id.radio_subject_three, "field 'radioSubjectThree'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutClassActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioSubjectTwo = null;
    target.radioSubjectThree = null;
    target.radioGroup = null;
    target.linear = null;
  }
}
