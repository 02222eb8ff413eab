/*
 * A ButterKnife Unbinder for SpecialPracticeActivity. It binds the title and list fields, and
 * gives the back view a debounced listener that calls onViewClicked. unbind clears all three and
 * may be called once.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SpecialPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings have already been cleared.
   */
  private SpecialPracticeActivity target;

  private View ivBackView;

  public SpecialPracticeActivity_ViewBinding(SpecialPracticeActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialPracticeActivity_ViewBinding(final SpecialPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The listener calls the no-argument onViewClicked, matching the activity's method signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialPracticeActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // The listener is removed so the view stops referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
