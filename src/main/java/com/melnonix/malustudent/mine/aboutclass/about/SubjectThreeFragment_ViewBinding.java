/*
 * Connects SubjectThreeFragment's view fields to the inflated layout. The constructor looks up
 * each required view by id and assigns it, and unbind clears those fields again. The binding keeps
 * its target until unbind, which can succeed only once.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SubjectThreeFragment_ViewBinding implements Unbinder {
  private SubjectThreeFragment target;

  public SubjectThreeFragment_ViewBinding(SubjectThreeFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type, and the quoted field name
    // identifies the field in the error raised when it does not.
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
  public void unbind() {
    SubjectThreeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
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
