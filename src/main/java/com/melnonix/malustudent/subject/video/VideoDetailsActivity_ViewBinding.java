/*
 * Connects VideoDetailsActivity's annotated view fields and click handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each id in the source view,
 * casts it to the field's type and assigns it to the target. The two floating buttons also get
 * debounced listeners that forward to onViewClicked. unbind clears every field and both listeners,
 * and it can succeed only once per binding.
 */
package com.melnonix.malustudent.subject.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields. Setting it to null marks the bindings as
   * cleared.
   */
  private VideoDetailsActivity target;

  /**
   * Holds the float_button_top view so unbind can remove its listener.
   */
  private View view7f090168;

  /**
   * Holds the float_button_write view for the same reason.
   */
  private View view7f090169;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // With no explicit source view, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
    // The button is found as a plain View before it is cast, so the same reference can be kept for
    // the listener and removed later.
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    view7f090168 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.recyclerComment = null;
    target.linearCommentArea = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.view = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;

    // Removing the listeners stops both buttons from calling into the activity after unbind.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
  }
}
