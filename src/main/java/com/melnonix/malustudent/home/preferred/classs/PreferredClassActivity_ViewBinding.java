/*
 * Attaches the category screen's two recycler views to their fields by id, and unbind clears them
 * again. A second unbind throws because the target reference is already null.
 */
package com.melnonix.malustudent.home.preferred.classs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PreferredClassActivity_ViewBinding implements Unbinder {
  private PreferredClassActivity target;

  public PreferredClassActivity_ViewBinding(PreferredClassActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PreferredClassActivity_ViewBinding(PreferredClassActivity target, View source) {
    this.target = target;

    target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreferredClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerClass = null;
    target.recyclerSort = null;
  }
}
