/*
 * Binds MyLikeActivity's three annotated view fields by id and sets them back to null on unbind; a
 * second unbind throws. The one-argument constructor searches the activity window's decor view, so
 * the layout must already be set.
 */
package com.melnonix.malustudent.mine.mylike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the layout or the view is not of the
    // requested class.
    target.recyclerMyLike = Utils.findRequiredViewAsType(source, R.id.recycler_my_like, "field 'recyclerMyLike'", RecyclerView.class);
    target.textTemporarilyNoMore = Utils.findRequiredViewAsType(source, R.id.text_temporarily_no_more, "field 'textTemporarilyNoMore'", TextView.class);
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMyLike = null;
    target.textTemporarilyNoMore = null;
    target.textNoData = null;
  }
}
