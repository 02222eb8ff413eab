/*
 * Wires a FoundVideoFragment to its layout. The constructor looks up seven views in the given root
 * and stores them in the fragment's fields. It also attaches a click listener to the comment,
 * share and like views that forwards each click to the fragment's onViewClicked. unbind reverses
 * this by clearing those fields and listeners, and it may run only once per binding.
 */
package com.melnonix.malustudent.fragment.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoundVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private FoundVideoFragment target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131296503;

  private View view2131296505;

  private View view2131296606;

  public FoundVideoFragment_ViewBinding(final FoundVideoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or has the
    // wrong type, so a layout lacking any of these ids cannot be bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.textLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'textLike'", TextView.class);
    // Fetched as a plain View first so the same reference can be both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onViewClicked'");
    target.textComment = Utils.castView(view, R.id.text_comment, "field 'textComment'", TextView.class);
    view2131296505 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid taps
    // do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one handler, which receives the clicked view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onViewClicked'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relRight = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_like, "field 'imageLike' and method 'onViewClicked'");
    target.imageLike = Utils.castView(view, R.id.image_like, "field 'imageLike'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoundVideoFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.textLike = null;
    target.textComment = null;
    target.textShare = null;
    target.relRight = null;
    target.imageLike = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which each
    // hold the fragment.
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
