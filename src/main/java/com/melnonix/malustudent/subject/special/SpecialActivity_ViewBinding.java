/*
 * Binds SpecialActivity's recyclerChapter field to the recycler_chapter view and sets it back to
 * null on unbind.
 */
package com.melnonix.malustudent.subject.special;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerChapter = Utils.findRequiredViewAsType(source, R.id.recycler_chapter, "field 'recyclerChapter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChapter = null;
  }
}
