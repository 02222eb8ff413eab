/*
 * Binds the recite-mode fragment's widgets from a root view into its fields, then clears them on
 * unbind. The constructor looks up eight views by id, each required and cast to the field's type.
 * A missing or mistyped view therefore fails at construction rather than later. unbind drops its
 * own target reference before nulling the fields, so it can run only once per binding.
 */
package com.melnonix.malustudent.subject.question.recitemode;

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

public class ReciteModeFragment_ViewBinding implements Unbinder {
  private ReciteModeFragment target;

  public ReciteModeFragment_ViewBinding(ReciteModeFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mRecyclerView'", RecyclerViewPager.class);
    target.checkboxCollect = Utils.findRequiredViewAsType(source, R.id.checkbox_collect, "field 'checkboxCollect'", CheckBox.class);
    target.textCorrect = Utils.findRequiredViewAsType(source, R.id.text_correct, "field 'textCorrect'", TextView.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'listRecycler'", RecyclerView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  public void unbind() {
    ReciteModeFragment target = this.target;
    // The null check guards against a second unbind: the first call set target to null, so calling
    // again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.checkboxCollect = null;
    target.textCorrect = null;
    target.textError = null;
    target.textPosition = null;
    target.listRecycler = null;
    target.dragView = null;
    target.slidingLayout = null;
  }
}
