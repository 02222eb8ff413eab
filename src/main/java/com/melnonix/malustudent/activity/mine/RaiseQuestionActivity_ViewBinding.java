/*
 * Binds RaiseQuestionActivity's title, text field and picture grid. Clicks on both the back button
 * and the submit button go to the one onViewClicked(View), which tells them apart by id. unbind
 * undoes all of it, exactly once.
 */
package com.melnonix.malustudent.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class RaiseQuestionActivity_ViewBinding implements Unbinder {
  private RaiseQuestionActivity target;

  private View ivBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public RaiseQuestionActivity_ViewBinding(RaiseQuestionActivity target) {
    // Searches from the window's decor view, that is, the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RaiseQuestionActivity_ViewBinding(final RaiseQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is not of the expected class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is what lets the shared handler switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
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
    RaiseQuestionActivity target = this.target;
    // target is null after a first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.rvImage = null;

    // Detaching the listeners removes their captured references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
