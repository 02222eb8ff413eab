/*
 * Binds ChapterActivity's recycler view in the ButterKnife style. Construction finds
 * R.id.recycler_chapter in the given view, by default the window's decor view, and stores it in
 * the activity's field. unbind clears that field again.
 */
package com.melnonix.malustudent.subject.chapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ChapterActivity_ViewBinding implements Unbinder {
  private ChapterActivity target;

  public ChapterActivity_ViewBinding(ChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterActivity_ViewBinding(ChapterActivity target, View source) {
    this.target = target;

    target.recyclerChapter = Utils.findRequiredViewAsType(source, R.id.recycler_chapter, "field 'recyclerChapter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChapterActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChapter = null;
  }
}
