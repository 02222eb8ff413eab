/*
 * Attaches ComplaintsActivity's six view fields to views found by id, and routes the back and
 * submit clicks to its onViewClicked(View), which tells them apart by id. The views with click
 * listeners are kept in their own fields so unbind() can detach the listeners. unbind() also sets
 * every bound field in the activity back to null. The binding is one-shot: target is held from
 * construction until unbind(), and a second unbind() throws.
 */
package com.melnonix.malustudent.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  private View ivBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // llCoach and rvCoach are bound in both modes, so the layout must contain them even when the
    // coach section stays hidden.
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap on submit does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ComplaintsActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrder = null;
    target.rvType = null;
    target.llCoach = null;
    target.rvCoach = null;
    target.etContent = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured as the final target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
