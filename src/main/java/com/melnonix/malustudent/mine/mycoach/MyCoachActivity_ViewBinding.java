/*
 * Fills MyCoachActivity's recyclerMycoach and textGoAdd fields from the layout and sets them to
 * null on unbind. The one-argument constructor searches the window's decor view.
 */
package com.melnonix.malustudent.mine.mycoach;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyCoachActivity_ViewBinding implements Unbinder {
  private MyCoachActivity target;

  public MyCoachActivity_ViewBinding(MyCoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCoachActivity_ViewBinding(MyCoachActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.recyclerMycoach = Utils.findRequiredViewAsType(source, R.id.recycler_mycoach, "field 'recyclerMycoach'", RecyclerView.class);
    target.textGoAdd = Utils.findRequiredViewAsType(source, R.id.text_go_add, "field 'textGoAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCoachActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMycoach = null;
    target.textGoAdd = null;
  }
}
