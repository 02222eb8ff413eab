/*
 * Binds the row of day radio buttons, their group and the list view of the fragment's layout to
 * the fragment's fields, and later clears them. The constructor fills every field from the given
 * root view before the fragment uses them. unbind undoes this once; a second call fails.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SubjectTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. Null afterwards means the bindings
   * are already cleared.
   */
  private SubjectTwoFragment target;

  @UiThread
  public SubjectTwoFragment_ViewBinding(SubjectTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. A layout missing any of these ids therefore fails at bind
    // time instead of leaving a null field.
    target.radioDay1 = Utils.findRequiredViewAsType(source, R.id.radio_day1, "field 'radioDay1'", RadioButton.class);
    target.radioDay2 = Utils.findRequiredViewAsType(source, R.id.radio_day2, "field 'radioDay2'", RadioButton.class);
    target.radioDay3 = Utils.findRequiredViewAsType(source, R.id.radio_day3, "field 'radioDay3'", RadioButton.class);
    target.radioDay4 = Utils.findRequiredViewAsType(source, R.id.radio_day4, "field 'radioDay4'", RadioButton.class);
    target.radioDay5 = Utils.findRequiredViewAsType(source, R.id.radio_day5, "field 'radioDay5'", RadioButton.class);
    target.radioDay6 = Utils.findRequiredViewAsType(source, R.id.radio_day6, "field 'radioDay6'", RadioButton.class);
    target.radioDay7 = Utils.findRequiredViewAsType(source, R.id.radio_day7, "field 'radioDay7'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTwoFragment target = this.target;
    // Checked before clearing, so a repeated unbind is reported instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioDay1 = null;
    target.radioDay2 = null;
    target.radioDay3 = null;
    target.radioDay4 = null;
    target.radioDay5 = null;
    target.radioDay6 = null;
    target.radioDay7 = null;
    target.rgContainer = null;
    target.recyclerView = null;
  }
}
