/*
 * Connects StepOneFragment to its inflated layout. It looks up the six image and prompt views by
 * id and assigns them to the fragment's fields. Then it attaches click handling to the three slot
 * containers, which forwards each click to onViewClicked. unbind undoes both steps, nulling the
 * fields and detaching the listeners.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class StepOneFragment_ViewBinding implements Unbinder {
  private StepOneFragment target;

  /**
   * The three click views are kept so unbind can later remove their listeners.
   */
  private View rlFrontView;

  private View rlReverseView;

  private View rlPhotoView;

  @UiThread
  public StepOneFragment_ViewBinding(final StepOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout must contain all six views.
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", TextView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.tvReverse = Utils.findRequiredViewAsType(source, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    target.ivReverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_front, "method 'onViewClicked'");
    rlFrontView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reverse, "method 'onViewClicked'");
    rlReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepOneFragment target = this.target;
    // target was set to null by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFront = null;
    target.ivFront = null;
    target.tvReverse = null;
    target.ivReverse = null;
    target.tvPhoto = null;
    target.ivPhoto = null;

    // Listeners are removed before the references are dropped, so these containers no longer call
    // into the fragment.
    rlFrontView.setOnClickListener(null);
    rlFrontView = null;
    rlReverseView.setOnClickListener(null);
    rlReverseView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
  }
}
